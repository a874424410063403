/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and a
 * CardListBean built from the data object. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.CardListBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardListResponse {

    public StatusBean status;
    public CardListBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            CardListBean item = new CardListBean();
            // optJSONObject yields null for a missing or non-object data. The bean is stored
            // anyway.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }
}
