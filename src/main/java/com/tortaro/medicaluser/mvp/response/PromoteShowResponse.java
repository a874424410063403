/*
 * Parses a promote-detail reply. The status comes from the top-level object, then a new
 * PromoteBean is filled from "data", or from null if that key is missing.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.PromoteBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoteShowResponse {
    public StatusBean status;
    public PromoteBean data;

    public void fromJson (JSONObject json) throws JSONException{
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
        PromoteBean p = new PromoteBean();
        p.fromJson(json.optJSONObject("data"));
        data = p;
    }
}
