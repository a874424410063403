/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and an
 * ApplymentSubBean built from data. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.ApplymentSubBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentSubResponse {

    public StatusBean status;
    public ApplymentSubBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            ApplymentSubBean item = new ApplymentSubBean();
            // The bean receives null when data is missing or not an object. data is assigned
            // regardless.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }
}
