/*
 * Asks the server to send an SMS to a phone number and reports the status-only reply to the
 * presenter. Each call wraps the number in a request object, builds a POST to the common send
 * endpoint with success and error listeners, stores it and adds it to the queue from
 * SingletonRequestQueue; cancelRequest cancels whatever was stored last.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ISendSmsModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ISendSmsPresenter;
import com.tortaro.medicaluser.mvp.request.SendSmsRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSmsModel implements ISendSmsModel {

    //中间量
    private ISendSmsPresenter sendSmsPresenter;
    //我的json请求
    private MyJsonRequest myJsonRequest;

    public SendSmsModel(ISendSmsPresenter sendSmsPresenter) {
        this.sendSmsPresenter = sendSmsPresenter;
    }

    @Override
    public void sendSms(String phone) {
        SendSmsRequest sendSmsRequest = new SendSmsRequest();
        sendSmsRequest.phone = phone;
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/common/api/sendSms.do"), sendSmsRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            NoReturnResponse noReturnResponse = new NoReturnResponse();
                            noReturnResponse.fromJson(response);
                            // Runs only on a clean parse; a JSONException is printed and nothing
                            // reaches the presenter.
                            sendSmsPresenter.sendSmsSucceed(noReturnResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures lose the VolleyError detail; the presenter sees a fixed code,
                // description and this path.
                sendSmsPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/common/api/sendSms.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The guard is needed because the field is null until sendSms has been called at least
        // once.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
