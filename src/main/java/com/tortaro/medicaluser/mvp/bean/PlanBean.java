package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No field of it is read by the app, so parsing keeps nothing.
 */
public class PlanBean {

    /**
     * Accepts any input, null included; nothing is kept.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
    }
}
