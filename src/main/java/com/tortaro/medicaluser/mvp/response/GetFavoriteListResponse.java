/*
 * Parses a JSON reply into a top-level StatusBean and a single FavoriteListItemBean filled from
 * the nested "data" object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.FavoriteListItemBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFavoriteListResponse {
    public StatusBean status;
    public FavoriteListItemBean data;

    /**
     * With a null argument nothing is set, so status and data both stay null.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;

            FavoriteListItemBean favoriteListItemBean = new FavoriteListItemBean();
            // A missing or non-object "data" passes null to FavoriteListItemBean.fromJson.
            favoriteListItemBean.fromJson(jsonObject.optJSONObject("data"));
            this.data = favoriteListItemBean;
        }
    }
}
