/*
 * Holds one friend record read from JSON.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendBean {
    public String id;
    public String friendId;
    public String principalId;
    public String principalName;
    public int isMain;

    public void fromJson(JSONObject json) throws JSONException {
        if(json != null){
            id=json.optString("id");
            principalId=json.optString("principalId");
            friendId = json.optString("friendId");
            // isMain is read as an int and is 0 when missing or not numeric. The other fields are
            // strings and are empty when their key is missing.
            isMain =json.optInt("isMain");
            principalName = json.optString("principalName");
        }
    }
}
