package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthFileItemBean {
    public ArrayList<HealthFileItemValueBean> content = new ArrayList<HealthFileItemValueBean>();
    public String name;
    public int type;

    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {

            name = json.optString("name");
            JSONArray supportObjects1 = json.optJSONArray("content");
            if (supportObjects1 != null) {
                // A non-object element throws JSONException. Items are appended, so repeated calls
                // duplicate content.
                for (int i = 0; i < supportObjects1.length(); i++) {
                    JSONObject supportObjects2 = supportObjects1.getJSONObject(i);
                    HealthFileItemValueBean value = new HealthFileItemValueBean();
                    value.fromJson(supportObjects2);
                    content.add(value);
                }
            }
            // A missing "type" reads as 0.
            type =json.optInt("type");
        }

    }

}
