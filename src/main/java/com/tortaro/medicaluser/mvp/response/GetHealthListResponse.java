/*
 * Reads a JSON reply into a top-level StatusBean and one HealthListBean built from the nested
 * "data" object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.HealthListBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHealthListResponse {
    public StatusBean status;
    public HealthListBean data;

    /**
     * A null argument leaves both status and data null; otherwise both are always assigned, even
     * when "data" is missing.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            HealthListBean healthListBean = new HealthListBean();
            healthListBean.fromJson(jsonObject.optJSONObject("data"));
            this.data = healthListBean;
        }
    }
}
