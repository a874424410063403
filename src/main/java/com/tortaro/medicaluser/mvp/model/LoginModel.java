/*
 * Sends a user name and password to the login endpoint and gives the parsed LoginResponse to a
 * presenter. login fills a LoginRequest, posts its map through the shared singleton queue, and
 * returns. On a reply, the success listener builds a LoginResponse with the stored Context, parses
 * it and calls loginSucceed. A parse failure and a network error both end in volleyError with the
 * login path. cancelRequest stops the request from the last login call.
 */
package com.tortaro.medicaluser.mvp.model;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.helper.LogHelper;
import com.tortaro.medicaluser.mvp.model.imodel.ILoginModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ILoginPresenter;
import com.tortaro.medicaluser.mvp.request.LoginRequest;
import com.tortaro.medicaluser.mvp.response.LoginResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel implements ILoginModel {
    /**
     * Kept only to construct a LoginResponse for each reply.
     */
    private Context context;
    private MyJsonRequest myJsonRequest;
    /**
     * Receives both the success and the error outcome of every login call.
     */
    private ILoginPresenter loginPresenter;

    /**
     * The argument order here is presenter then Context, the reverse of LastCaseModel's
     * constructor.
     */
    public LoginModel(ILoginPresenter loginPresenter,Context context) {
        this.context=context;
        this.loginPresenter = loginPresenter;
    }

    @Override
    public void login(String userName, String password) {

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.userName = userName;
        // The password is set on the request unchanged; this method does not transform it.
        loginRequest.password = password;
        // Uses the common api path rather than the user api path of the other models, but goes
        // through the same queue and error handling.
        myJsonRequest = new MyJsonRequest
                (Request.Method.POST,
                        ServerConst.getServerUrl("/common/api/user/login.do"),
                        loginRequest.toMap(),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    LoginResponse loginResponse = new LoginResponse(context);
                                    // The login response carries session data, so its body is not logged
                                    LogHelper.d(getClass(),"onResponse");
                                    loginResponse.fromJson(response);
                                    // loginSucceed is reached only after fromJson has parsed the
                                    // whole reply without an exception.
                                    loginPresenter.loginSucceed(loginResponse);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A malformed login reply is reported with the same code as a
                                    // network failure, so the presenter cannot tell the two apart
                                    // by code.
                                    loginPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/common/api/user/login.do");
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Only the fixed code, the description and the login path reach
                                // the presenter; the VolleyError is dropped.
                                loginPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/common/api/user/login.do");

                            }
                        });

        // The request is sent asynchronously, and login returns before either listener runs.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);

    }

    @Override
    public void cancelRequest() {
        // Does nothing before the first login call; afterwards it cancels only the most recent
        // login request.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
