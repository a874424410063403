/*
 * Parses a JSON reply into a top-level StatusBean and a GetFavoriteVideoDataBean built from the
 * nested "data" object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.GetFavoriteVideoDataBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFavoriteVideoListResponse {
    public StatusBean status;
    public GetFavoriteVideoDataBean data;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            StatusBean statusBean = new StatusBean();
            statusBean.fromJson(jsonObject);
            this.status = statusBean;
            GetFavoriteVideoDataBean dataBean = new GetFavoriteVideoDataBean();
            // getJSONObject throws JSONException when "data" is missing or not an object; status
            // is already set by then, and data stays unassigned.
            dataBean.fromJson(jsonObject.getJSONObject("data"));
            this.data = dataBean;
        }
    }
}
