/*
 * Parses a JSON reply into a top-level StatusBean and one NearbyListDataBean filled from the
 * nested "data" object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.NearbyListDataBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNearbyListResponse {
    public StatusBean status;
    public NearbyListDataBean data;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;

            NearbyListDataBean dataBean = new NearbyListDataBean();
            // optJSONObject passes null to the bean's fromJson when "data" is missing or not an
            // object.
            dataBean.fromJson(jsonObject.optJSONObject("data"));
            this.data = dataBean;
        }
    }
}
