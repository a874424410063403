/*
 * Holds one health-file item: a name, an int type, and a list of value beans parsed from the
 * "content" array.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthFileItemBean {
    public ArrayList<HealthFileItemValueBean> content = new ArrayList<HealthFileItemValueBean>();
    public String name;
    public int type;

    /**
     * A missing "content" array leaves content empty, and repeated calls append to it. type is 0
     * when the key is missing or not numeric.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {

            name = json.optString("name");
            JSONArray itemArray = json.optJSONArray("content");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    // Throws JSONException if an element is not an object, after the earlier
                    // values have already been added.
                    JSONObject itemObject = itemArray.getJSONObject(i);
                    HealthFileItemValueBean value = new HealthFileItemValueBean();
                    value.fromJson(itemObject);
                    content.add(value);
                }
            }
            type =json.optInt("type");
        }

    }

}
