/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and an
 * ApplymentDoctorDataBean built from data. Both beans are created whenever the response is
 * non-null.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.ApplymentDoctorDataBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentDoctorResponse {

    public StatusBean status;
    public ApplymentDoctorDataBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            ApplymentDoctorDataBean tApplymentDoctor = new ApplymentDoctorDataBean();
            // optJSONObject returns null when data is missing or not an object, so the bean
            // receives null in that case. data is assigned either way.
            tApplymentDoctor.fromJson(response.optJSONObject("data"));
            data = tApplymentDoctor;
        }
    }
}
