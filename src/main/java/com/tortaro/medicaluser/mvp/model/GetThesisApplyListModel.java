/*
 * Requests the apply list for one thesis. The paperId is set on a request bean and posted as a
 * parameter map, and the JSON reply is parsed and delivered to the presenter. A transport failure
 * and a reply that fails to parse both end in volleyError, with the same code, description and
 * path. The request is stored so cancelRequest can reach the newest one.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetThesisApplyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetThesisApplyListPresenter;
import com.tortaro.medicaluser.mvp.request.GetThesisApplyListRequest;
import com.tortaro.medicaluser.mvp.response.GetThesisApplyListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetThesisApplyListModel implements IGetThesisApplyListModel {
    /**
     * Holds only the newest request; each getThesisApplyList call overwrites it.
     */
    private MyJsonRequest myJsonRequest;
    private IGetThesisApplyListPresenter getThesisApplyListPresenter;

    public GetThesisApplyListModel(IGetThesisApplyListPresenter getThesisApplyListPresenter) {
        this.getThesisApplyListPresenter = getThesisApplyListPresenter;
    }

    @Override
    public void getThesisApplyList(String paperId) {
        GetThesisApplyListRequest getThesisApplyListRequest = new GetThesisApplyListRequest();
        // paperId is the only field this method sets on the bean before toMap builds the
        // parameters.
        getThesisApplyListRequest.paperId = paperId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/thesis/applyList.do"),
                getThesisApplyListRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetThesisApplyListResponse getThesisApplyListResponse = new GetThesisApplyListResponse();
                        try {
                            // The reply is parsed first and success reported after; if fromJson
                            // throws, the success call is skipped.
                            getThesisApplyListResponse.fromJson(response);
                            getThesisApplyListPresenter.getThesisApplyListSucceed(getThesisApplyListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure is reported with the same volley error code and
                            // description as a network failure. The presenter cannot tell the two
                            // apart by these arguments.
                            getThesisApplyListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/thesis/applyList.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getThesisApplyListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/thesis/applyList.do");
                    }
                });
        // The request is enqueued last, after both listeners are attached to it.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Null until getThesisApplyList has run once.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
