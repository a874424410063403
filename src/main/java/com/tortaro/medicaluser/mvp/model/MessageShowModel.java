/*
 * Fetches one message's details by ID with a POST and passes the parsed MessageShowResponse, or a
 * network failure, to the presenter. messageShow wraps the ID in a MessageShowRequest, builds the
 * MyJsonRequest with its two listeners, and queues it on the shared queue obtained from
 * MedicalAPP. cancelRequest cancels the request built last.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IMessageShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IMessageShowPresenter;
import com.tortaro.medicaluser.mvp.request.MessageShowRequest;
import com.tortaro.medicaluser.mvp.response.MessageShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageShowModel implements IMessageShowModel {
    private IMessageShowPresenter messageShowPresenter;
    /**
     * Holds only the most recent request. Each messageShow call overwrites it, so an earlier one
     * still in flight cannot be cancelled through this model.
     */
    private MyJsonRequest myJsonRequest;

    public MessageShowModel(IMessageShowPresenter messageShowPresenter) {
        this.messageShowPresenter = messageShowPresenter;
    }


    public void messageShow(String messageID) {
        MessageShowRequest messageShowRequest = new MessageShowRequest();
        // The ID is copied into the request without checks, and toMap() turns it into the POST
        // parameters.
        messageShowRequest.messageId = messageID;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/message/show.do"), messageShowRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MessageShowResponse messageShowResponse = new MessageShowResponse();
                try {
                    messageShowResponse.fromJson(response);
                    messageShowPresenter.messageShowSucceed(messageShowResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reports the fixed Volley error code and description with this endpoint's path;
                // the error object itself is not passed on.
                messageShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/message/show.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Guards against cancelRequest being called before any messageShow.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
