/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a list of
 * ApplymentRankBean. The list holds one bean per element of the data array, in order.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.ApplymentRankBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentRankResponse {

    public StatusBean status;
    /**
     * Only appended to, so reusing one instance for two parses accumulates both results.
     */
    public ArrayList<ApplymentRankBean> data = new ArrayList<>();

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;

            JSONArray array = response.optJSONArray("data");
            // If data is absent or not an array, the list stays empty.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    ApplymentRankBean item = new ApplymentRankBean();
                    // A non-object element throws JSONException, leaving the items before it in
                    // the list.
                    item.fromJson(array.getJSONObject(i));
                    data.add(item);
                }
            }
        }
    }
}
