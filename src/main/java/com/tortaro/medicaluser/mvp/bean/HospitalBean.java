/*
 * Holds one hospital's details read from JSON, with each of the seven string fields taken from the
 * key of the same name.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalBean {
    public String department;
    public String address;
    public String level;
    public String id;
    public String phone;
    public String name;
    public String url;

    /**
     * A null object leaves every field null, and a missing key gives an empty string.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {
            name = json.optString("name");
            address = json.optString("address");
            department = json.optString("department");
            level = json.optString("level");
            phone = json.optString("phone");
            id = json.optString("id");
            url = json.optString("url");
        }
    }
}
