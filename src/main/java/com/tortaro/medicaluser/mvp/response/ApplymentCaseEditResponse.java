/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and the patientId
 * found inside the data object. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentCaseEditResponse {

    public StatusBean status;
    public String patientId;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            JSONObject data = response.optJSONObject("data");
            // patientId stays null when data is missing or not an object. A data object without
            // patientId gives an empty string.
            if (data != null) {
                patientId = response.optJSONObject("data").optString("patientId");
            }
        }
    }
}
