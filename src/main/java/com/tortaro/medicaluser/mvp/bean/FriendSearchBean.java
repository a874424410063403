/*
 * Holds one friend search result, a doctor name and a principal id, read from JSON. A null object
 * leaves both fields null.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendSearchBean {
    public String doctorName;
    public String principalId;

    public void fromJson(JSONObject json) throws JSONException{
        if(json != null){
            doctorName=json.optString("doctorName");
            principalId=json.optString("principalId");
        }
    }
}
