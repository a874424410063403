/*
 * Requests the apply list for one promote entry. The promoteId goes into a request bean whose map
 * becomes the POST parameters, and the JSON reply is parsed and given to the presenter. A
 * transport failure is reported through volleyError with the endpoint path. The field keeps the
 * request so the presenter can cancel it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetPromoteApplyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetPromoteApplyListPresenter;
import com.tortaro.medicaluser.mvp.request.GetPromoteApplyListRequest;
import com.tortaro.medicaluser.mvp.response.GetPromoteApplyListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPromoteApplyListModel implements IGetPromoteApplyListModel {

    /**
     * Overwritten on every getPromoteApplyList call, so cancelRequest reaches only the newest
     * request.
     */
    private MyJsonRequest myJsonRequest;
    private IGetPromoteApplyListPresenter getPromoteApplyListPresenter;

    public GetPromoteApplyListModel(IGetPromoteApplyListPresenter getPromoteApplyListPresenter) {
        this.getPromoteApplyListPresenter = getPromoteApplyListPresenter;
    }

    @Override
    public void getPromoteApplyList(String promoteId) {
        // A new bean is built on each call, so values from an earlier call's bean do not carry
        // into this request.
        GetPromoteApplyListRequest getPromoteApplyListRequest = new GetPromoteApplyListRequest();
        getPromoteApplyListRequest.promoteId = promoteId;
        // This is the same path that GetPromoteListModel uses, but sent here as a POST with the
        // promoteId parameter.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/promote/list.do"),
                getPromoteApplyListRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetPromoteApplyListResponse getPromoteApplyListResponse = new GetPromoteApplyListResponse();
                        try {
                            // A JSONException here skips the success callback. The catch only
                            // prints the trace, so the presenter gets no callback for that reply.
                            getPromoteApplyListResponse.fromJson(response);
                            getPromoteApplyListPresenter.getPromoteApplyListSucceed(getPromoteApplyListResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getPromoteApplyListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/promote/list.do");

                    }
                });


        // The request is added to the queue returned by SingletonRequestQueue.getInstance, which
        // is given the application instance.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
