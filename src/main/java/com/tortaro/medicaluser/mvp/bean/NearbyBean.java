/*
 * Holds one nearby place record read from a JSON object, with coordinates, distance and address
 * all kept as text.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class NearbyBean {
    public String longtitude;
    public String latitude;
    public String distance;
    public String type;
    public String id;

    public String name;
    public String addr;

    /**
     * Each key must match its field name exactly. A null object changes nothing, and a missing key
     * yields an empty string.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            // Coordinates and distance stay strings, so a numeric 116.4 is stored as "116.4" and
            // must be parsed by the caller before any arithmetic.
            this.longtitude = jsonObject.optString("longtitude");
            this.latitude = jsonObject.optString("latitude");
            this.distance = jsonObject.optString("distance");
            this.type = jsonObject.optString("type");
            this.id = jsonObject.optString("id");
            this.name = jsonObject.optString("name");
            this.addr = jsonObject.optString("addr");

        }
    }
}
