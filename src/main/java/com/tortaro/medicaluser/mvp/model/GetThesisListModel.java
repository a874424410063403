/*
 * Loads the thesis list with a GET that carries no parameters. The JSON reply becomes a
 * GetThesisListResponse and is handed to getThesisListSucceed. A Volley failure becomes a
 * volleyError call tagged with the endpoint path. The request is kept so cancelRequest can stop
 * the latest one.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetThesisListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetThesisListPresenter;
import com.tortaro.medicaluser.mvp.response.GetThesisListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetThesisListModel implements IGetThesisListModel {

    /**
     * Replaced by each getThesisList call; null before the first.
     */
    private MyJsonRequest myJsonRequest;
    private IGetThesisListPresenter getThesisListPresenter;

    public GetThesisListModel(IGetThesisListPresenter getThesisListPresenter) {
        this.getThesisListPresenter = getThesisListPresenter;
    }

    @Override
    public void getThesisList() {
        // No parameters are sent, so null takes the place of the parameter map.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/thesis/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetThesisListResponse getThesisListResponse = new GetThesisListResponse();
                        try {
                            // A JSONException skips the success callback. The catch only prints
                            // the trace and sends no error callback, unlike
                            // GetThesisApplyListModel.
                            getThesisListResponse.fromJson(response);
                            getThesisListPresenter.getThesisListSucceed(getThesisListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every transport error is reported with the same code and description;
                        // only the path identifies the call.
                        getThesisListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/thesis/list.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // This check handles cancelRequest running before getThesisList has been called.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
