/*
 * Parses a login reply and saves the session. The status is read first, then the token and user-id
 * beans are filled from the "data" object, and their values are written to the login preferences
 * file. A null reply or a missing "data" returns before anything is saved.
 */
package com.tortaro.medicaluser.mvp.response;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortaro.medicaluser.config.SharedInfo;
import com.tortaro.medicaluser.mvp.bean.StatusBean;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.bean.UserIdBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse {
    public StatusBean status;
    public TokenBean token = TokenBean.getInstance();
    public UserIdBean userId = UserIdBean.getInstance();

    private SharedPreferences shared;
    private SharedPreferences.Editor editor;
    private Context context;
    public LoginResponse(Context context) {
        this.context = context;
    }

    public void fromJson (JSONObject json) throws JSONException{
        if (json == null) return;
        StatusBean s = new StatusBean();
        s.fromJson(json);
        status = s;
        JSONObject o = json.optJSONObject("data");
        if (o == null) return;
        token.fromJson(o);
        userId.fromJson(o);
        // Mode 0 is MODE_PRIVATE. This step needs the context given to the constructor, and commit
        // writes to disk synchronously before returning.
        shared = context.getSharedPreferences(SharedInfo.LGOIN_INFO, 0);
        editor = shared.edit();
        editor.putString("token", token.token);
        editor.putString("userId", userId.userId);
        editor.putString("phone", userId.phone);
        editor.commit();
    }
}
