package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No field of the photo is read by the app; the object is kept as sent and given back by toJson.
 */
public class PhotoBean {
    private JSONObject json = new JSONObject();

    /**
     * A null argument leaves the photo empty.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            // The given object is held itself and toJson hands back that same object, so changes
            // show on both sides.
            this.json = jsonObject;
        }
    }

    public JSONObject toJson() throws JSONException {
        return json;
    }
}
