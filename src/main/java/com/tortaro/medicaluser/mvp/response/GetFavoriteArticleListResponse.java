/*
 * Reads a JSON reply into a StatusBean, parsed from the top-level object, and one
 * GetFavoriteArticleDataBean built from the nested "data" object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.GetFavoriteArticleDataBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFavoriteArticleListResponse {
    public StatusBean status;
    public GetFavoriteArticleDataBean data;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            GetFavoriteArticleDataBean getFavoriteArticleDataBean = new GetFavoriteArticleDataBean();
            // When "data" is absent or not an object, optJSONObject hands null to the bean's
            // fromJson, yet data is still assigned the new bean.
            getFavoriteArticleDataBean.fromJson(jsonObject.optJSONObject("data"));
            this.data = getFavoriteArticleDataBean;
        }
    }
}
