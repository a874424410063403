/*
 * Posts a message-login request and hands the parsed LoginResponse, or a network failure, to the
 * presenter. messageLogin builds a MyJsonRequest with both listeners and queues it on the app-wide
 * queue; cancelRequest cancels the request built most recently.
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
import com.tortaro.medicaluser.mvp.model.imodel.IMessageLoginModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IMessageLoginPresenter;
import com.tortaro.medicaluser.mvp.request.MessageLoginRequest;
import com.tortaro.medicaluser.mvp.response.LoginResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageLoginModel implements IMessageLoginModel {
    private IMessageLoginPresenter messageLoginPresenter;
    private MyJsonRequest myJsonRequest;
    /**
     * Used only to construct LoginResponse; the queue is obtained from MedicalAPP instead.
     */
    private Context context;

    public MessageLoginModel(IMessageLoginPresenter messageLoginPresenter, Context context) {
        this.messageLoginPresenter = messageLoginPresenter;
        this.context = context;
    }


    /**
     * The request argument must be non-null, since its toMap() supplies the POST parameters. Each
     * call overwrites myJsonRequest, so only the latest login can be cancelled.
     */
    public void messageLogin(MessageLoginRequest messageLoginRequest) {
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/common/api/user/messageLogin.do"), messageLoginRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    LoginResponse loginResponse = new LoginResponse(context);
                    // Inside the anonymous listener, getClass() is the listener's own class, not
                    // MessageLoginModel.
                    LogHelper.d(getClass(), "onResponse");
                    loginResponse.fromJson(response);
                    messageLoginPresenter.messageLoginSucceed(loginResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The VolleyError details are dropped. The presenter gets the fixed code and
                // description plus this endpoint path, so it can tell which call failed.
                messageLoginPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/common/api/user/messageLogin.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Null until messageLogin has run, so cancelling first does nothing.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
