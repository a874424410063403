/*
 * Keeps one process-wide uid and sid pair: getInstance returns a shared bean, fromJson fills it
 * from a response, and toJson turns it back into JSON.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionBean {
    public String uid;
    public String sid;

    private static SessionBean instance = null;
    /**
     * Creates the bean on the first call and returns the same one afterwards, so every caller sees
     * the values from the last fromJson.
     */
    public static SessionBean getInstance() {
        if(instance == null)
            instance = new SessionBean();
        return instance;
    }

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.uid = jsonObject.optString("uid");
            this.sid = jsonObject.optString("sid");
        }
    }

    /**
     * A null uid or sid leaves that key out of the result.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", uid);
        jsonObject.put("sid", sid);
        return jsonObject;
    }
}
