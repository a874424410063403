/*
 * Holds a video's ping, name and seconds, each read from JSON as a string.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoBean {
    public String ping;
    public String name;
    public String seconds;

    /**
     * seconds stays text, so 30 becomes "30"; missing keys give "".
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.ping = jsonObject.optString("ping");
            this.name = jsonObject.optString("name");
            this.seconds = jsonObject.optString("seconds");
        }
    }
}
