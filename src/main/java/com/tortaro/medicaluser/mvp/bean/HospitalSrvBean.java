/*
 * Holds one hospital service record: creation and modification times and users, plus remark and
 * detail text. Each is read as a string from the JSON key of the same name.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalSrvBean {
    public String createTime;
    public String modifier;
    public String modifyTime;
    public String creater;
    public String remark;
    public String detail;
    public String id;

    /**
     * A null object leaves all seven fields null, and missing keys give empty strings.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if(json!=null){
            id = json.optString("id");
            createTime = json.optString("createTime");
            modifyTime = json.optString("modifyTime");
            creater = json.optString("creater");
            modifier = json.optString("modifier");
            remark = json.optString("remark");
            detail = json.optString("detail");
        }
    }
}
