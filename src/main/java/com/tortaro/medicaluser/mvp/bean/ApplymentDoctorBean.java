/*
 * Reads one doctor entry from a JSON object into public string fields. A null object returns at
 * once and leaves every field as it was, which is null for a new instance. A missing key gives ""
 * from optString, and non-string values are stored as their text.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentDoctorBean {

    public String name;

    public String rank;

    public String sex;

    public String id;

    public String department;

    public String diseaseDoctor;

    public String hospital;

    public String successful;

    public String url;

    public void fromJson(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null){
            return;
        }

        name = jsonObject.optString("name");
        rank = jsonObject.optString("rank");
        sex = jsonObject.optString("sex");
        id = jsonObject.optString("id");
        department = jsonObject.optString("department");
        diseaseDoctor = jsonObject.optString("diseaseDoctor");
        hospital = jsonObject.optString("hospital");
        successful = jsonObject.optString("successful");
        url = jsonObject.optString("url");

    }

}
