/*
 * Holds a full thesis record with creation and modification metadata and its detail text, parsed
 * field by field from JSON.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ThesisBean {
    public String modifyTime;
    public String createTime;
    public String modifier;
    public String creater;
    public String remark;
    public String id;
    public String detail;

    /**
     * Reads the same seven keys as PromoteBean. A null object leaves the fields untouched, and an
     * absent key stores "", so no field is null after a parse.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {

            this.modifyTime = jsonObject.optString("modifyTime");
            this.createTime = jsonObject.optString("createTime");
            this.modifier = jsonObject.optString("modifier");
            this.creater = jsonObject.optString("creater");
            this.remark = jsonObject.optString("remark");
            this.id = jsonObject.optString("id");
            this.detail = jsonObject.optString("detail");

        }
    }
}
