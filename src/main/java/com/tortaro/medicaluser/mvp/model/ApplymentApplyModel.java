/*
 * Submits an applyment application built from an ApplymentApplyBean and reports the result to the
 * presenter given at construction. applymentApply posts the bean's toMap output through the shared
 * queue. A reply is parsed into an ApplymentApplyResponse for applymentApplySucceed. Both a parse
 * failure and a network failure end in volleyError with the same code, description and endpoint
 * path. cancelRequest stops the newest request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.ApplymentApplyBean;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentApplyPresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentApplyResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentApplyModel implements IApplymentApplyModel {
    /**
     * Only the latest request is held here, since each applymentApply call replaces it.
     */
    private MyJsonRequest myJsonRequest;
    private IApplymentApplyPresenter applymentApplyPresenter;

    public ApplymentApplyModel(IApplymentApplyPresenter applymentApplyPresenter) {
        this.applymentApplyPresenter = applymentApplyPresenter;
    }

    @Override
    public void applymentApply(ApplymentApplyBean applymentApply) {
        // applymentApply must be non-null, because toMap runs before the request is built.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/applyment/apply.do"), applymentApply.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ApplymentApplyResponse applymentApplyResponse = new ApplymentApplyResponse();
                try {
                    applymentApplyResponse.fromJson(response);
                    applymentApplyPresenter.applymentApplySucceed(applymentApplyResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed is reported with the same network error code
                    // and text as a real network failure. As a result, the presenter cannot tell
                    // the two apart.
                    applymentApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/apply.do");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure lands here with the endpoint path that identifies this call.
                applymentApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/apply.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Guards against cancelling before any application was submitted.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
