/*
 * Parses a user-info reply into a status and one user-info bean built from "data". optJSONObject
 * hands the bean null when that key is missing or not an object.
 */
package com.tortaro.medicaluser.mvp.response;

import com.tortaro.medicaluser.mvp.bean.StatusBean;
import com.tortaro.medicaluser.mvp.bean.UserInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoResponse {
    public StatusBean status;
    public UserInfoBean data;

    /**
     * status, data
     * @param json
     * @throws JSONException
     */
    public void fromJson(JSONObject json)
            throws JSONException {
        // A null reply returns early and leaves both fields unchanged.
        if (json == null) return;
        StatusBean statusBean = new StatusBean();
        statusBean.fromJson(json);
        status = statusBean;

        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.fromJson(json.optJSONObject("data"));
        data = userInfoBean;
    }
}
