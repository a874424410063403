/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a
 * CheckListBean built from the data object. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.CheckListBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCheckListResponse {

    public StatusBean status;
    public CheckListBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            CheckListBean item = new CheckListBean();
            // A missing or non-object data passes null to the bean, and data is assigned
            // regardless.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }
}
