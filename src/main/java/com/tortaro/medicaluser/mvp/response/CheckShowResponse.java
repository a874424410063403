/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a
 * CheckShowBean built from data. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.CheckShowBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckShowResponse {

    public StatusBean status;
    public CheckShowBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            CheckShowBean item = new CheckShowBean();
            // A missing or non-object data passes null to the bean. data is set regardless.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }
}
