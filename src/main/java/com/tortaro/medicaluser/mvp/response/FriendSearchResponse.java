/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a
 * FriendSearchBean built from data. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.FriendSearchBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendSearchResponse {

    public StatusBean status;
    public FriendSearchBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            FriendSearchBean item = new FriendSearchBean();
            // The bean receives null when data is missing or not an object. data is set
            // regardless.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }
}
