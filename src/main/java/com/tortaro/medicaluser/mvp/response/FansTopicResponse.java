/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a
 * FansTopicDataBean built from the data object. Here data is required rather than optional.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.FansTopicDataBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class FansTopicResponse {

    public StatusBean status;
    public FansTopicDataBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;

            FansTopicDataBean tFansTopic = new FansTopicDataBean();
            // getJSONObject throws JSONException when data is missing or not an object. In that
            // case status is already set but data keeps its previous value.
            tFansTopic.fromJson(response.getJSONObject("data"));
            data = tFansTopic;
        }
    }
}
