/*
 * Holds one ranked person entry parsed from JSON, with rank and successful kept as strings.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class RankBean {
    public String name;
    public String rank;
    public String id;
    public String department;
    public String hospital;
    public String successful;

    /**
     * A rank sent as the number 1 is stored as "1", so callers must parse it before comparing
     * numerically. Missing keys give empty strings, and a null object changes nothing.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {

            this.name = jsonObject.optString("name");
            this.rank = jsonObject.optString("rank");
            this.id = jsonObject.optString("id");
            this.department = jsonObject.optString("department");
            this.hospital = jsonObject.optString("hospital");
            this.successful = jsonObject.optString("successful");

        }
    }
}
