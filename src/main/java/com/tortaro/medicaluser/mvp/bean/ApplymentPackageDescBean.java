/*
 * Reads one package's detail view from JSON into six string fields. A null object is ignored, a
 * missing key gives "", and numbers such as cost are kept as their text.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentPackageDescBean {

    public String id;

    public String name;

    public String cost;

    public String description;

    public String pic;

    public String detail;

    public void fromJson(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null){
            return;
        }

        id = jsonObject.optString("id");
        name = jsonObject.optString("name");
        cost = jsonObject.optString("cost");
        description = jsonObject.optString("description");
        pic = jsonObject.optString("pic");
        detail = jsonObject.optString("detail");
    }

}
