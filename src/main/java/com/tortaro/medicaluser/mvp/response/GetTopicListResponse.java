/*
 * Converts a JSON reply into a StatusBean parsed from the top-level object and a list of
 * TopicBean, one per object in the "data" array, in order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;
import com.tortaro.medicaluser.mvp.bean.TopicBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopicListResponse {
    public StatusBean status;

    /**
     * Starts empty and fromJson only adds to it, so entries accumulate across repeated calls.
     */
    public ArrayList<TopicBean> data = new ArrayList<>();

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            // optJSONArray returns null for a missing or non-array "data", which skips the loop.
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    TopicBean topicBean = new TopicBean();
                    topicBean.fromJson(jsonArray.getJSONObject(i));
                    data.add(topicBean);
                }

            }
        }
    }
}
