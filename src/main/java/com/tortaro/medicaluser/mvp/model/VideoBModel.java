/*
 * Sends a caller-built VideoBRequest to the videoB applyment endpoint and passes the parsed
 * VideoBResponse to a presenter. The request's toMap form becomes the POST body, so the caller
 * must pass a non-null request. Network errors reach the presenter as volleyError with the
 * relative path. The queued request is kept for cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IVideoBModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IVideoBPresenter;
import com.tortaro.medicaluser.mvp.request.VideoBRequest;
import com.tortaro.medicaluser.mvp.response.VideoBResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoBModel implements IVideoBModel {
    private IVideoBPresenter videoBPresenter;
    private MyJsonRequest myJsonRequest;

    public VideoBModel(IVideoBPresenter videoBPresenter) {
        this.videoBPresenter = videoBPresenter;
    }

    @Override
    public void videoB(VideoBRequest request) {
        // toMap is called right away, before queuing, so a null request throws here on the
        // caller's thread.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/applyment/videoB.do"), request.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    VideoBResponse videoBResponse = new VideoBResponse();
                    videoBResponse.fromJson(response);
                    videoBPresenter.videoBSucceed(videoBResponse);
                } catch (JSONException e) {
                    // A JSONException is only printed, and no presenter method runs for a reply
                    // that fails to parse.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                videoBPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/videoB.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Covers the case where videoB has never been called.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
