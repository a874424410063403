/*
 * Holds an insurance entry's id, createTime, name and partner, each read as a string from its
 * matching JSON key and empty when that key is missing.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceListBean {
    public String id;
    public String createTime;
    public String insuranceName;
    public String partner;

    public void fromJson(JSONObject json)throws JSONException{
        if(json != null){
            id=json.optString("id");
            createTime=json.optString("createTime");
            insuranceName=json.optString("insuranceName");
            partner=json.optString("partner");
        }
    }
}
