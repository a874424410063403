/*
 * Keeps one shared token string: getInstance hands out a single bean, fromJson sets its token, and
 * toJson writes it back.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenBean {
    public String token;

    private static TokenBean instance = null;
    /**
     * Created on the first call; all callers then read and write the same token.
     */
    public static TokenBean getInstance() {
        if(instance == null)
            instance = new TokenBean();
        return instance;
    }

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.token = jsonObject.optString("token");
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null token leaves the returned object empty.
        jsonObject.put("token", token);
        return jsonObject;
    }

}
