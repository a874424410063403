/*
 * Holds one secondary card entry read from JSON: id, services and validity as strings, and the
 * balance as a Double.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ViceCardBean {
    public String viceCardId;
    public String applicableServices;
    public String viceCardValidity;
    public Double viceCardBalance;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            this.viceCardId = jsonObject.optString("viceCardId");
            this.applicableServices = jsonObject.optString("applicableServices");
            this.viceCardValidity = jsonObject.optString("viceCardValidity");
            // optDouble returns NaN for a missing or non-numeric key, and that NaN is boxed, so
            // the balance is NaN rather than null after a parse; a string "5.5" yields 5.5.
            this.viceCardBalance = jsonObject.optDouble("viceCardBalance");
        }
    }
}
