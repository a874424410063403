/*
 * Holds one hospital service application read from JSON, each field taken from its matching key.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalSrvApplyBean {
    public String applyTime;
    public String remark;
    public String id;
    public String sign;
    public String hospital;

    public void fromJson(JSONObject json) throws JSONException{
        if (json!=null){
            // sign is read as a string, so a numeric value arrives as its text; for example, 1
            // becomes "1".
            sign = json.optString("sign");
            remark = json.optString("remark");
            id = json.optString("id");
            hospital = json.optString("hospital");
            applyTime = json.optString("applyTime");
        }
    }
}
