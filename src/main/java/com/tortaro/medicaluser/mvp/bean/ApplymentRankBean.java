/*
 * Reads one rank entry from JSON. It holds both an id and a rankid, the latter read from the
 * lowercase key "rankid", with "" for any missing key.
 */
package com.tortaro.medicaluser.mvp.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentRankBean {


    public String name;

    public String rankid;

    public String id;

    public String cost;

    public void fromJson(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null){
            return;
        }

        name = jsonObject.optString("name");
        rankid = jsonObject.optString("rankid");
        id = jsonObject.optString("id");
        cost = jsonObject.optString("cost");
    }

}
