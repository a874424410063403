/*
 * Submits an apply action for an item identified by mainId to the check/apply endpoint. checkApply
 * wraps the id in a CheckApplyRequest, queues the POST and returns. A reply that parses into a
 * NoReturnResponse is passed to checkApplyModelSucceed. A network error is passed to volleyError
 * with the endpoint path. cancelRequest cancels the request from the latest call.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ICheckApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICheckApplyPresenter;
import com.tortaro.medicaluser.mvp.request.CheckApplyRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckApplyModel implements ICheckApplyModel {
    private ICheckApplyPresenter checkApplyPresenter;
    /**
     * Overwritten on each checkApply call and null until the first one.
     */
    private MyJsonRequest myJsonRequest;

    public CheckApplyModel(ICheckApplyPresenter checkApplyPresenter) {
        this.checkApplyPresenter = checkApplyPresenter;
    }

    @Override
    public void checkApply(String mainId) {
        CheckApplyRequest checkApplyRequest = new CheckApplyRequest();
        checkApplyRequest.mainId = mainId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/check/apply.do"), checkApplyRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    noReturnResponse.fromJson(response);
                    // Reached only when fromJson completes without throwing.
                    checkApplyPresenter.checkApplyModelSucceed(noReturnResponse);
                } catch (JSONException e) {
                    // On a JSONException only the trace is printed, and neither presenter method
                    // is called.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every network failure is reported with the same code and description; only the
                // path identifies this endpoint.
                checkApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/check/apply.do");
            }
        });

        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check lets callers cancel before checkApply has ever run.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
