/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and an optional
 * ApplymentPackageDescBean taken from the data object. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.ApplymentPackageDescBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentPackageDescResponse {

    public StatusBean status;
    public ApplymentPackageDescBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            JSONObject json = response.optJSONObject("data");
            // The bean is built only when data is a JSON object. Otherwise the data field stays
            // null, so callers must check it before use even after a successful parse.
            if (json != null) {
                ApplymentPackageDescBean item = new ApplymentPackageDescBean();
                item.fromJson(json);
                data = item;
            }
        }
    }
}
