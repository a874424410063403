/*
 * Asks the server for the result of one consultation application and hands it to a presenter.
 * applymentSub puts the given id into applyconsultId, posts the request to the showResult endpoint
 * on the shared queue and returns at once. The outcome arrives later through one of two callbacks.
 * A parsed reply goes to applymentSubSucceed. A network error and a JSONException during parsing
 * both end in volleyError, with the same code, text and endpoint path. cancelRequest acts on the
 * request from the latest call.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentSubModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentSubPresenter;
import com.tortaro.medicaluser.mvp.request.ApplymentSubRequest;
import com.tortaro.medicaluser.mvp.response.ApplymentSubResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentSubModel implements IApplymentSubModel {
    private IApplymentSubPresenter applymentSubPresenter;
    /**
     * Set only in applymentSub and replaced on each call, so it holds the most recent request
     * only.
     */
    private MyJsonRequest myJsonRequest;

    public ApplymentSubModel(IApplymentSubPresenter applymentSubPresenter) {
        this.applymentSubPresenter = applymentSubPresenter;
    }


    @Override
    public void applymentSub(String applymentSubId) {
        ApplymentSubRequest applymentSubRequest = new ApplymentSubRequest();
        applymentSubRequest.applyconsultId = applymentSubId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/applyment/showResult.do"), applymentSubRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ApplymentSubResponse applymentSubResponse = new ApplymentSubResponse();
                try {
                    // Parsing runs before the success callback, so when fromJson throws the
                    // presenter never receives the response object.
                    applymentSubResponse.fromJson(response);
                    applymentSubPresenter.applymentSubSucceed(applymentSubResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply is reported with the same arguments as a network failure.
                    // The presenter cannot tell the two apart.
                    applymentSubPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/showResult.do");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                applymentSubPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/showResult.do");
            }
        });
        // Queues the request on the application-wide queue obtained with the app instance.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Requires applymentSub to have run first, because myJsonRequest is assigned only there.
        myJsonRequest.cancel();
    }
}
