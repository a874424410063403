/*
 * Reads one video session entry from JSON: id, doctor, time and url as strings, "" when absent,
 * and unchanged on a null object.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentVideoPlanBean {
    public String id;

    public String doctor ;

    public String time ;

    public String url ;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject ==null){
            return;
        }
        id = jsonObject.optString("id");
        doctor = jsonObject.optString("doctor");
        time = jsonObject.optString("time");
        url = jsonObject.optString("url");
    }
}
