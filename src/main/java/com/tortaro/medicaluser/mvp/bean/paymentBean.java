/*
 * Holds one payment entry's id, name, picId, path and sign as strings, filled from a JSON object
 * by fromJson.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class paymentBean {
    String id;
    String name;
    String picId;
    String path;
    String sign;
    /**
     * A null object leaves every field unchanged, and a missing key gives optString's empty-string
     * default instead of throwing.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            id = jsonObject.optString("id");
            name = jsonObject.optString("name");
            picId = jsonObject.optString("picId");
            path = jsonObject.optString("path");
            sign = jsonObject.optString("sign");
        }
    }
}
