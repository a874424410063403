/*
 * Parses a JSON reply into two parts: a StatusBean, filled from the whole top-level object, and a
 * payInfo string taken from the data field. A null response leaves both fields unchanged.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayResponse {

    public StatusBean status;
    public String payInfo;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            // optString gives an empty string, not null, when data is missing.
            payInfo = response.optString("data");
        }
    }
}
