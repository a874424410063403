/*
 * Changes the user's password by posting the old and new values to the settings endpoint and
 * passing the status-only reply to the presenter. A request object is filled from the two strings,
 * converted to a map and sent as a POST through the queue from SingletonRequestQueue. The queued
 * request is kept in a field so cancelRequest can stop it while it is pending.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IResetPasswordModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IResetPasswordPresenter;
import com.tortaro.medicaluser.mvp.request.ResetPasswordRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordModel implements IResetPasswordModel {

    //中间量
    private IResetPasswordPresenter resetPasswordPresenter;
    //我的json请求
    private MyJsonRequest myJsonRequest;

    public ResetPasswordModel(IResetPasswordPresenter resetPasswordPresenter) {
        this.resetPasswordPresenter = resetPasswordPresenter;
    }

    @Override
    public void resetPassword(String oldPassword, String newPassword) {
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
        resetPasswordRequest.oldPassword = oldPassword;
        // Both fields are set before toMap is called on the next statement, which reads them when
        // the request is built.
        resetPasswordRequest.newPassword = newPassword;
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/setting/resetPassword.do"), resetPasswordRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            NoReturnResponse noReturnResponse = new NoReturnResponse();
                            noReturnResponse.fromJson(response);
                            // Called only when fromJson throws no JSONException; on that exception
                            // the trace is printed and no presenter method runs.
                            resetPasswordPresenter.resetPasswordSucceed(noReturnResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every network or HTTP failure maps to the same fixed code and text, tagged with
                // this endpoint path.
                resetPasswordPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/setting/resetPassword.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }
    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
