/*
 * Holds one lecture application read from JSON. sign is kept as a string, and a missing key gives
 * an empty string.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class LectureApplyBean {
    public String applyTime;
    public String sign;
    public String remark;

    public void fromJson(JSONObject json) throws JSONException{
        if(json != null){
            sign=json.optString("sign");
            applyTime=json.optString("applyTime");
            remark=json.optString("remark");
        }
    }
}
