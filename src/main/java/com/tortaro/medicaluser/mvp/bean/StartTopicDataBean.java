/*
 * Parses one page of topic posts: nextPage as an int, and a "list" array of StartTopicBean
 * entries.
 */
package com.tortaro.medicaluser.mvp.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartTopicDataBean {
    public int nextPage;
    /**
     * Never cleared, so parsing twice into the same bean doubles the list.
     */
    public ArrayList<StartTopicBean> list = new ArrayList<>();
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null) {
            // Becomes 0 when missing; a string "2" is converted to 2.
            this.nextPage = jsonObject.optInt("nextPage");
            JSONArray jsonArray = jsonObject.optJSONArray("list");
            if(jsonArray != null) {
                for(int i = 0 ; i < jsonArray.length() ; i++) {
                    StartTopicBean bean = new StartTopicBean();
                    // A non-object element throws JSONException and stops the loop.
                    bean.fromJson(jsonArray.getJSONObject(i));
                    list.add(bean);
                }
            }
        }
    }
}
