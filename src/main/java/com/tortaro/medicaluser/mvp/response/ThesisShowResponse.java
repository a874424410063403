/*
 * Parses a thesis-detail reply. The status comes from the top-level object, then a new ThesisBean
 * is filled from "data", or from null when that key is absent.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;
import com.tortaro.medicaluser.mvp.bean.ThesisBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ThesisShowResponse {
    public StatusBean status;
    public ThesisBean data;

    /**
     * status，data
     * @param json
     * @throws JSONException
     */
    public void fromJson(JSONObject json) throws JSONException {
        // A null reply returns early, leaving both fields unchanged.
        if(json == null) return;
        StatusBean statusBean = new StatusBean();
        statusBean.fromJson(json);
        status = statusBean;
        ThesisBean thesisBean = new ThesisBean();
        thesisBean.fromJson(json.optJSONObject("data"));
        data = thesisBean;

    }
}
