/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a
 * CaseHistoryBean built from data. It must be constructed with a Context. A null response changes
 * nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import android.content.Context;

import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseShowResponse {

    /**
     * Set once by the constructor. Parsing in fromJson does not read it.
     */
    private Context context;

    public StatusBean status;
    public CaseHistoryBean data;

    public CaseShowResponse(Context context) {
        this.context = context;
    }

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            CaseHistoryBean item = new CaseHistoryBean();
            // When data is missing or not an object the bean receives null, and data is still
            // assigned.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }
}
