/*
 * Submits an apply request for the plan identified by mainId and reports the result to the
 * presenter. planApply fills a PlanApplyRequest and posts it via MyJsonRequest on the shared
 * queue. The success listener parses the reply into a NoReturnResponse, while the error listener
 * reports a fixed Volley error with the endpoint path. cancelRequest cancels the latest request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IPlanApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IPlanApplyPresenter;
import com.tortaro.medicaluser.mvp.request.PlanApplyRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanApplyModel implements IPlanApplyModel {
    private IPlanApplyPresenter planApplyPresenter;
    private MyJsonRequest myJsonRequest;

    public PlanApplyModel(IPlanApplyPresenter planApplyPresenter) {
        this.planApplyPresenter = planApplyPresenter;
    }


    /**
     * mainId is passed through without checks. A second call before the first finishes replaces
     * myJsonRequest, and the first can then no longer be cancelled here.
     */
    public void planApply(String mainId) {
        PlanApplyRequest planApplyRequest = new PlanApplyRequest();
        planApplyRequest.mainId = mainId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/plan/apply.do"), planApplyRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Built before the try, but it reaches the presenter only if fromJson completes.
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    noReturnResponse.fromJson(response);
                    planApplyPresenter.planApplySucceed(noReturnResponse);
                } catch (JSONException e) {
                    // A parse error ends here, and the presenter is never told of it.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                planApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/plan/apply.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Does nothing if planApply has never been called.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
