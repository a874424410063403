/*
 * Holds a promotion application record parsed from JSON, with its time, sign, remark and id kept
 * as strings.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoteApplyBean {
    public String createTime;
    public String id;
    public String sign;
    public String remark;

    /**
     * A null object leaves the fields unchanged, and they are null if never parsed; absent keys
     * become empty strings.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {

            this.createTime = jsonObject.optString("createTime");
            this.sign = jsonObject.optString("sign");
            this.remark = jsonObject.optString("remark");
            this.id = jsonObject.optString("id");

        }
    }
}
