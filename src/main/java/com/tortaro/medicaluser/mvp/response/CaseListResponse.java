/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a
 * CaseListDataBean built from the data object. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.CaseListDataBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseListResponse {

    public StatusBean status;
    public CaseListDataBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            CaseListDataBean item = new CaseListDataBean();
            // optJSONObject gives null for a missing or non-object data. The bean is stored even
            // then.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }

}
