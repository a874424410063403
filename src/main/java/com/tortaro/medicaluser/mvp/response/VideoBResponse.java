/*
 * Parses a reply into a status and one video bean. The bean is filled from "data" and assigned
 * even when that key is absent, receiving null in that case.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;
import com.tortaro.medicaluser.mvp.bean.VideoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoBResponse {
    public StatusBean status;
    public VideoBean data;

    public void fromJson(JSONObject json) throws JSONException {
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
        VideoBean v = new VideoBean();
        v.fromJson(json.optJSONObject("data"));
        data = v;
    }
}
