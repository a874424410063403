/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and an
 * ApplymentVideoPlanBean built from the data object. A null response leaves both fields unchanged.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.ApplymentVideoPlanBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentVideoPlanResponse {

    public StatusBean status;
    public ApplymentVideoPlanBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            ApplymentVideoPlanBean item = new ApplymentVideoPlanBean();
            // A missing or non-object data passes null to the bean, but data is still set.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }
}
