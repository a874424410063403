/*
 * Holds one insurance product's details read from JSON, each field taken from the key of the same
 * name. A null object leaves all six fields null, and missing keys give empty strings.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceBean {
    public String id;
    public String remarks;
    public String insuranceName;
    public String partner;
    public String insuranceUrl;
    public String insuranceContent;

    public void fromJson(JSONObject json)throws JSONException{
        if(json != null){
            id=json.optString("id");
            remarks=json.optString("remarks");
            insuranceName=json.optString("insuranceName");
            partner=json.optString("partner");
            insuranceUrl=json.optString("insuranceUrl");
            insuranceContent=json.optString("insuranceContent");
        }
    }
}
