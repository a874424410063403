/*
 * Parses a reply that carries only a status. Any "data" field is ignored, and a null reply returns
 * without error and leaves status unchanged.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类代表一般无返回数据只返回状态代码的server响应类
 */

public class NoReturnResponse {
    public StatusBean status;
    public void fromJson (JSONObject json) throws JSONException {
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
    }
}
