/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and the cost
 * string nested inside the data object. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentConfirmResponse {

    public StatusBean status;
    public String cost;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            JSONObject data = response.optJSONObject("data");
            // cost stays null when data is absent or not an object. It is an empty string when
            // data lacks cost.
            if (data != null) {
                cost = data.optString("cost");
            }
        }
    }
}
