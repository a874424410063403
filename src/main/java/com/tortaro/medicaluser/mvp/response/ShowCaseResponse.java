/*
 * Parses a case-history reply. The status comes from the top-level object, then a new case-history
 * bean is filled from "data", which is null when that key is absent.
 */
package com.tortaro.medicaluser.mvp.response;

import android.content.Context;

import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowCaseResponse {
    public StatusBean status;
    public CaseHistoryBean data;
    private Context context;

    public ShowCaseResponse(Context context) {
        this.context = context;
    }

    public void fromJson (JSONObject json) throws JSONException {
        // A null reply returns before status or data is touched, so both keep their earlier
        // values.
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
        CaseHistoryBean c = new CaseHistoryBean();
        c.fromJson(json.optJSONObject("data"));
        data = c;
    }
}
