/*
 * Loads the check list from the server and forwards the outcome to the presenter passed in at
 * construction. getCheckList queues a parameterless GET on the shared request queue and returns
 * immediately. On reply, the JSON is parsed into a GetCheckListResponse and handed to
 * getCheckListSucceed. If parsing throws, or the request itself fails, the presenter instead gets
 * volleyError with the check list path. cancelRequest stops the request started last.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCheckListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCheckListPresenter;
import com.tortaro.medicaluser.mvp.response.GetCheckListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetChekListModel implements IGetCheckListModel {

    private IGetCheckListPresenter getCheckListPresenter;
    /**
     * Replaced on every getCheckList call, so an earlier request stays queued and cannot be
     * cancelled through this field.
     */
    private MyJsonRequest myJsonRequest;

    public GetChekListModel(IGetCheckListPresenter getCheckListPresenter) {
        this.getCheckListPresenter = getCheckListPresenter;
    }

    @Override
    public void getCheckList() {
        // The path is given to getServerUrl here and repeated in both error callbacks below, so
        // all three must change together.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/check/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetCheckListResponse getCheckListResponse = new GetCheckListResponse();
                        try {
                            getCheckListResponse.fromJson(response);
                            // Reached only when fromJson completes, so a body that fails midway
                            // never produces a success callback.
                            getCheckListPresenter.getCheckListSucceed(getCheckListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getCheckListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/check/list.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getCheckListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/check/list.do");
                    }
                });

        // The request runs asynchronously from here, and the listeners above carry its result.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The field is null until getCheckList first runs, hence the check.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
