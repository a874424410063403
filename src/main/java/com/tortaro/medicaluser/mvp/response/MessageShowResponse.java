/*
 * Parses a message-detail reply. The status comes from the top-level object, then a new message
 * bean is filled from "data", which arrives as null when that key is absent or not an object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.MessageBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageShowResponse {
    public StatusBean status;
    public MessageBean data;

    /**
     * status,data
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
        MessageBean m = new MessageBean();
        m.fromJson(json.optJSONObject("data"));
        data = m;
    }
}
