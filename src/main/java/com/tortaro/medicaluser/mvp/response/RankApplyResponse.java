/*
 * Parses a rank-apply reply into a status and one RankApplyBean. A null reply returns early;
 * otherwise the bean is replaced on each call, even when "data" is absent.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.RankApplyBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class RankApplyResponse {
    public StatusBean status;
    public RankApplyBean data;

    public void fromJson (JSONObject json) throws JSONException {
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
        RankApplyBean r = new RankApplyBean();
        r.fromJson(json.optJSONObject("data"));
        data = r;
    }
}
