/*
 * Parses a JSON reply into a top-level StatusBean and one HealthFileBean filled from the nested
 * "data" object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.HealthFileBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHealthFileResponse {
    public StatusBean status;

    public HealthFileBean data;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;

            HealthFileBean healthFileBean = new HealthFileBean();
            // If "data" is absent or not an object, optJSONObject passes null on to
            // HealthFileBean.fromJson.
            healthFileBean.fromJson(jsonObject.optJSONObject("data"));
            this.data = healthFileBean;
        }
    }
}
