/*
 * Fetches the promote list with a GET that carries no parameters. The JSON reply is turned into a
 * GetPromoteListResponse and passed to the presenter's success callback. Transport errors are
 * forwarded to volleyError along with the endpoint path. The built request is kept in a field so
 * cancelRequest can cancel the latest one.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetPromoteListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetPromoteListPresenter;
import com.tortaro.medicaluser.mvp.response.GetPromoteListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPromoteListModel implements IGetPromoteListModel {
    /**
     * Null until getPromoteList runs; later calls replace it.
     */
    private MyJsonRequest myJsonRequest;
    private IGetPromoteListPresenter getPromoteListPresenter;

    public GetPromoteListModel(IGetPromoteListPresenter getPromoteListPresenter) {
        this.getPromoteListPresenter = getPromoteListPresenter;
    }

    @Override
    public void getPromoteList() {
        // This is a GET with a null parameter map. GetPromoteApplyListModel posts to the same path
        // with a promoteId.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/promote/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetPromoteListResponse getPromoteListResponse = new GetPromoteListResponse();
                        try {
                            // When parsing throws, the success callback is skipped and only the
                            // stack trace is printed.
                            getPromoteListResponse.fromJson(response);
                            getPromoteListPresenter.getPromoteListSucceed(getPromoteListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The path argument lets the presenter report which endpoint failed.
                        getPromoteListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/promote/list.do");
                    }
                });

        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Covers the case where a cancel is requested before any request was made.
        if(myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
