/*
 * Holds one insurance application list entry read from JSON. Strings are empty when their key is
 * missing.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceApplyListBean {
    public String id;
    public String createTime;
    public String createPerson;
    public String member;
    public String insuranceId;
    public int sign;

    public void fromJson(JSONObject json) throws JSONException {
        if(json != null){
            id=json.optString("id");
            createTime=json.optString("createTime");
            createPerson=json.optString("createPerson");
            // sign is an int, 0 when missing or not numeric, unlike the string sign in the
            // hospital service and lecture apply beans.
            sign=json.optInt("sign");
            member=json.optString("member");
            insuranceId=json.optString("insuranceId");
        }
    }
}
