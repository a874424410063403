/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a single
 * CardBean built from data. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.CardBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardResponse {

    public StatusBean status;
    public CardBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            CardBean item = new CardBean();
            // The bean receives null when data is missing or not an object. data is still set.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }
}
