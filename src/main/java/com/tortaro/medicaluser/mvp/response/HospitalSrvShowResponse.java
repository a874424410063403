/*
 * Parses a JSON reply into a top-level StatusBean and one HospitalSrvBean built from the nested
 * "data" object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.HospitalSrvBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalSrvShowResponse {
    public StatusBean status;
    public HospitalSrvBean data;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;

            HospitalSrvBean hospitalSrvBean = new HospitalSrvBean();
            // optJSONObject passes null to HospitalSrvBean.fromJson when "data" is missing or not
            // an object.
            hospitalSrvBean.fromJson(jsonObject.optJSONObject("data"));
            this.data = hospitalSrvBean;
        }
    }
}
