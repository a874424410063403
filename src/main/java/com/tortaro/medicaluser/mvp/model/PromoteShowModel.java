/*
 * Fetches a promotion's details by ID and hands them to the presenter. promoteShow wraps the ID in
 * a PromoteShowRequest and posts it through MyJsonRequest on the shared queue. The success
 * listener parses the reply into a PromoteShowResponse, the error listener reports a fixed Volley
 * error with the path, and cancelRequest cancels the last request built.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IPromoteShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IPromoteShowPresenter;
import com.tortaro.medicaluser.mvp.request.PromoteShowRequest;
import com.tortaro.medicaluser.mvp.response.PromoteShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoteShowModel implements IPromoteShowModel {
    private IPromoteShowPresenter promoteShowPresenter;
    /**
     * Overwritten by each promoteShow call, so earlier requests still in flight can no longer be
     * reached to cancel.
     */
    private MyJsonRequest myJsonRequest;

    public PromoteShowModel(IPromoteShowPresenter promoteShowPresenter) {
        this.promoteShowPresenter = promoteShowPresenter;
    }

    @Override
    public void promoteShow(String promoteID) {
        PromoteShowRequest promoteShowRequest = new PromoteShowRequest();
        // The ID is not validated before it becomes a POST parameter.
        promoteShowRequest.promoteId = promoteID;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/promote/show.do"), promoteShowRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PromoteShowResponse promoteShowResponse = new PromoteShowResponse();
                try {
                    // If fromJson throws, the presenter is never called for this request.
                    promoteShowResponse.fromJson(response);
                    promoteShowPresenter.promoteShowSucceed(promoteShowResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error details are dropped; the presenter sees only the constants and this
                // endpoint path.
                promoteShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/promote/show.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Does nothing if promoteShow has not run yet.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
