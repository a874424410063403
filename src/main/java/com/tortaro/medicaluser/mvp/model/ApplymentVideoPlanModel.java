/*
 * Sends a caller-built video plan request to the videoPlan endpoint and reports the parsed reply
 * to a presenter. applymentVideoPlan takes a ready ApplymentVideoPlanRequest instead of an id and
 * posts its toMap() output. The call returns after queueing. Later, either
 * applymentVideoPlanSucceed receives the parsed response, or volleyError receives the shared error
 * code, the description and the endpoint path. volleyError is used both for a network failure and
 * for a reply that fails to parse.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentVideoPlanModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentVideoPlanPresenter;
import com.tortaro.medicaluser.mvp.request.ApplymentVideoPlanRequest;
import com.tortaro.medicaluser.mvp.response.ApplymentVideoPlanResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentVideoPlanModel implements IApplymentVideoPlanModel {
    private IApplymentVideoPlanPresenter applymentVideoPlanPresenter;
    /**
     * Replaced on every applymentVideoPlan call, so cancelRequest reaches only the latest request.
     */
    private MyJsonRequest myJsonRequest;

    public ApplymentVideoPlanModel(IApplymentVideoPlanPresenter applymentVideoPlanPresenter) {
        this.applymentVideoPlanPresenter = applymentVideoPlanPresenter;
    }

    @Override
    public void applymentVideoPlan(ApplymentVideoPlanRequest applymentVideoPlanRequest) {
        // The request object belongs to the caller and only its toMap() form is sent, so any field
        // toMap leaves out never reaches the server.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/applyment/videoPlan.do"), applymentVideoPlanRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ApplymentVideoPlanResponse applymentVideoPlanResponse = new ApplymentVideoPlanResponse();
                try {
                    applymentVideoPlanResponse.fromJson(response);
                    applymentVideoPlanPresenter.applymentVideoPlanSucceed(applymentVideoPlanResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures reuse the network error code, so the presenter handles a bad
                    // reply the same way as a failed call.
                    applymentVideoPlanPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/videoPlan.do");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                applymentVideoPlanPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/videoPlan.do");
            }
        });

        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Requires applymentVideoPlan to have run first, since myJsonRequest is assigned only
        // there.
        myJsonRequest.cancel();
    }
}
