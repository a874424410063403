/*
 * Holds one thesis application record read from JSON, including creator, sign and hospital text.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ThesisApplyBean {
    public String createTime;
    public String creater;
    public String sign;
    public String remark;
    public String id;
    public String hospital;

    /**
     * Each key is read with optString, so numbers become text and missing keys become "". A null
     * argument returns with every field unchanged.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {

            this.createTime = jsonObject.optString("createTime");
            this.creater = jsonObject.optString("creater");
            this.sign = jsonObject.optString("sign");
            this.remark = jsonObject.optString("remark");
            this.id = jsonObject.optString("id");
            this.hospital = jsonObject.optString("hospital");

        }
    }
}
