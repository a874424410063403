/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and an
 * applymentId string read from data. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentApplyResponse {

    public StatusBean status;
    public String applymentId;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            // Missing data yields an empty string here rather than null.
            applymentId = response.optString("data");
        }
    }
}
