package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthListBean {

    public ArrayList<HealthListItemBean> healthList = new ArrayList<HealthListItemBean>();

    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {
            JSONArray supportObjects1 = json.optJSONArray("healthList");
            if (supportObjects1 != null) {
                // A non-object element throws JSONException with a partly filled list. Repeated
                // calls append duplicates.
                for (int i = 0; i < supportObjects1.length(); i++) {
                    JSONObject supportObject = supportObjects1.getJSONObject(i);
                    HealthListItemBean item = new HealthListItemBean();
                    item.fromJson(supportObject);
                    healthList.add(item);
                }
            }
        }
    }


}
