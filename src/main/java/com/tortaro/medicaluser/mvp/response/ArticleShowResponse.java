/*
 * Parses a JSON reply into a StatusBean, filled from the whole top-level object, and an
 * ArticleBean built from data. A null response changes nothing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.ArticleBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleShowResponse {

    public StatusBean status;
    public ArticleBean data;

    public void fromJson(JSONObject response) throws JSONException {
        if (response != null) {
            StatusBean tStatus = new StatusBean();
            tStatus.fromJson(response);
            status = tStatus;
            ArticleBean item = new ArticleBean();
            // Null reaches the bean when data is missing or not an object. data is set anyway.
            item.fromJson(response.optJSONObject("data"));
            data = item;
        }
    }
}
