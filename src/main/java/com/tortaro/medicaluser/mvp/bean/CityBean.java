/*
 * Reads one region entry from JSON into four strings. A missing key gives "", and a null object
 * leaves the fields null on a new instance.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class CityBean {
    public String id ; // string 省市区id

    public String parentId ; // String 父亲id

    public String name ; // String 省市区名字

    public String remark ; // String 备注


    public void fromJson(JSONObject jsonObject) throws JSONException {


        if (jsonObject == null) {
            return;
        }

        id = jsonObject.optString("id");

        parentId = jsonObject.optString("parentId");

        name = jsonObject.optString("name");

        remark = jsonObject.optString("remark");

    }
}
