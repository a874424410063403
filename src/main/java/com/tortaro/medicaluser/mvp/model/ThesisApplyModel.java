/*
 * Submits an application for a paper, with hospital name, planned and application times and a
 * remark, and passes the status-only reply to the presenter. The five string arguments are copied
 * into a request object, converted to a parameter map and posted through the queue from
 * SingletonRequestQueue. The request is stored in a field so that cancelRequest can cancel the
 * most recent submission.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IThesisApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IThesisApplyPresenter;
import com.tortaro.medicaluser.mvp.request.ThesisApplyRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ThesisApplyModel implements IThesisApplyModel {

    //中间量
    private IThesisApplyPresenter thesisApplyPresenter;
    //我的json请求
    private MyJsonRequest myJsonRequest;

    public ThesisApplyModel(IThesisApplyPresenter thesisApplyPresenter) {
        this.thesisApplyPresenter = thesisApplyPresenter;
    }
    @Override
    public void thesisApply(String paperId, String hospitalName, String planTime, String applyTime, String remark) {
        ThesisApplyRequest thesisApplyRequest = new ThesisApplyRequest();
        thesisApplyRequest.paperId = paperId;
        thesisApplyRequest.hospitalName = hospitalName;
        thesisApplyRequest.planTime = planTime;
        thesisApplyRequest.applyTime = applyTime;
        // All five fields must be set before toMap is called on the next statement, since the map
        // is built from them at that point.
        thesisApplyRequest.remark = remark;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/thesis/apply.do"), thesisApplyRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    NoReturnResponse noReturnResponse = new NoReturnResponse();
                    noReturnResponse.fromJson(response);
                    // Reached only if fromJson throws no JSONException; otherwise the trace is
                    // printed and the presenter gets no callback.
                    thesisApplyPresenter.thesisApplySucceed(noReturnResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network errors are reduced to the fixed code and description plus this path; the
                // VolleyError detail is dropped.
                thesisApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/thesis/apply.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
