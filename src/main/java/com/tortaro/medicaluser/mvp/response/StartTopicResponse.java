/*
 * Parses a topic-start reply into a status and one data bean read from "data".
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StartTopicDataBean;
import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

public class StartTopicResponse {

    //
    // status,data
    //
    public StatusBean status;
    public StartTopicDataBean data;

    public void fromJson(JSONObject json) throws JSONException{
        if(json == null){return;}
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;

        StartTopicDataBean sd = new StartTopicDataBean();
        // Unlike the optJSONObject calls in the other replies, getJSONObject throws JSONException
        // if "data" is missing or not an object, and status has already been set by then.
        sd.fromJson(json.getJSONObject("data"));
        data = sd;
    }
}
