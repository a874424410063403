/*
 * Parses a lecture-detail reply into a status and one lecture bean. When "data" is missing,
 * optJSONObject yields null, and that null is passed to the bean's fromJson.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.LectureBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LectureShowResponse {
    public StatusBean status;
    public LectureBean data;

    public void fromJson(JSONObject json)throws JSONException{
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
        LectureBean l = new LectureBean();
        l.fromJson(json.optJSONObject("data"));
        data = l;
    }

}
