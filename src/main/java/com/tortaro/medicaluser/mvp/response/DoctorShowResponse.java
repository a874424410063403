/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a
 * DoctorShowBean built from data. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.DoctorShowBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorShowResponse {

    public StatusBean status;
    public DoctorShowBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            DoctorShowBean item = new DoctorShowBean();
            // A missing or non-object data hands null to the bean, yet data is still assigned.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }
}
