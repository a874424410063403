/*
 * Parses a JSON reply into a top-level StatusBean and one InsuranceBean filled from the nested
 * "data" object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.InsuranceBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceShowResponse {
    public StatusBean status;
    public InsuranceBean data;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;

            InsuranceBean insuranceBean = new InsuranceBean();
            // A missing or non-object "data" passes null on to InsuranceBean.fromJson.
            insuranceBean.fromJson(jsonObject.optJSONObject("data"));
            this.data = insuranceBean;
        }
    }
}
