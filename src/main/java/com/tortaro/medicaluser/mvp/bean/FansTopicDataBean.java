/*
 * Holds one page of fan topics parsed from JSON, along with the nextPage number that comes with
 * it.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 粉丝话题主页Bean
 */

public class FansTopicDataBean {
    public ArrayList<FansTopicBean> list = new ArrayList<FansTopicBean>();
    public int nextPage;

    /**
     * nextPage is 0 when absent. A missing "list" key leaves the list empty, and calling this
     * again appends to the list rather than replacing it.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (json != null) {
            nextPage = json.optInt("nextPage");
            JSONArray itemArray = json.optJSONArray("list");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    // Throws JSONException if an element is not an object, keeping the items added
                    // before it.
                    JSONObject itemObject = itemArray.getJSONObject(i);
                    FansTopicBean fansTopic = new FansTopicBean();
                    fansTopic.fromJson(itemObject);
                    list.add(fansTopic);
                }
            }
        }
    }
}
