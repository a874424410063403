/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a
 * HospitalDataBean built from the data object. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentHospitalResponse {

    public StatusBean status;
    public HospitalDataBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            HospitalDataBean tHospitalData = new HospitalDataBean();
            // A missing or non-object data hands null to the bean, yet data is still set.
            tHospitalData.fromJson(response.optJSONObject("data"));
            data = tHospitalData;
        }
    }
}
