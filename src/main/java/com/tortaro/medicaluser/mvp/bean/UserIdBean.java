/*
 * Keeps one shared user id and phone number, filled from a JSON response through a single instance
 * created on first use.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdBean {
    public String userId;
    public String phone;
    private static UserIdBean instance = null;
    /**
     * Returns the same instance on every call after the first.
     */
    public static UserIdBean getInstance() {
        if(instance == null)
            instance = new UserIdBean();
        return instance;
    }

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.userId = jsonObject.optString("userId");
            // The phone field is read from the key "tel".
            this.phone = jsonObject.optString("tel");
        }
    }
}
