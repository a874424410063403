/*
 * Parses a plan-detail reply into a status and one plan bean. The bean is created and assigned
 * even if "data" is absent, in which case it receives null.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.PlanShowBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanShowResponse {
    public StatusBean status;
    public PlanShowBean data;

    public void fromJson (JSONObject json) throws JSONException{
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
        PlanShowBean p = new PlanShowBean();
        p.fromJson(json.optJSONObject("data"));
        data = p;
    }
}
