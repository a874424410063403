/*
 * Holds the list of health check records parsed from the "healthList" array of a JSON object.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthListBean {

    public ArrayList<HealthListItemBean> healthList = new ArrayList<HealthListItemBean>();

    /**
     * A missing array leaves healthList empty, and a second call appends to the earlier entries.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {
            JSONArray itemArray = json.optJSONArray("healthList");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    // Throws JSONException if an element is not an object, keeping the items added
                    // before it.
                    JSONObject itemObject = itemArray.getJSONObject(i);
                    HealthListItemBean item = new HealthListItemBean();
                    item.fromJson(itemObject);
                    healthList.add(item);
                }
            }
        }
    }


}
