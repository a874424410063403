/*
 * Applies for the promotion identified by promoteId and reports the outcome to the presenter.
 * promoteApply fills a PromoteApplyRequest and posts it via MyJsonRequest on the app-wide queue
 * from MedicalAPP. The listeners deliver either a parsed NoReturnResponse or a fixed Volley error
 * with the endpoint path, and cancelRequest cancels whichever request was built last.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IPromoteApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IPromoteApplyPresenter;
import com.tortaro.medicaluser.mvp.request.PromoteApplyRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoteApplyModel implements IPromoteApplyModel {
    /**
     * Replaced on every promoteApply call, so only that latest request can be cancelled.
     */
    private MyJsonRequest myJsonRequest;
    private IPromoteApplyPresenter promoteApplyPresenter;

    public PromoteApplyModel(IPromoteApplyPresenter promoteApplyPresenter) {
        this.promoteApplyPresenter = promoteApplyPresenter;
    }


    public void promoteApply(String promoteID) {
        PromoteApplyRequest promoteApplyRequest = new PromoteApplyRequest();
        // The ID is passed without checks into the parameters that toMap() produces.
        promoteApplyRequest.promoteId = promoteID;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/promote/apply.do"),promoteApplyRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    // The presenter is told of success only after the reply parses without a
                    // JSONException.
                    noReturnResponse.fromJson(response);
                    promoteApplyPresenter.promoteApplySucceed(noReturnResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                promoteApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/promote/apply.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check covers cancelRequest being called before the first promoteApply.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
