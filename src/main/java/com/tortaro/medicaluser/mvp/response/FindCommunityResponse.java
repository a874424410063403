/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a
 * FindCommunityDataBean built from data. A missing data object makes the parse fail.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.FindCommunityDataBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class FindCommunityResponse {

    public StatusBean status;
    public FindCommunityDataBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;

            FindCommunityDataBean tFindCommunity = new FindCommunityDataBean();
            // getJSONObject throws JSONException if data is absent or not an object. status has
            // already been assigned by then, and data stays as it was.
            tFindCommunity.fromJson(response.getJSONObject("data"));
            data = tFindCommunity;
        }
    }
}
