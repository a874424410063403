/*
 * Retrieves the list of hospital services with a GET that carries no parameters and forwards the
 * result to a presenter. getHospitalSrvList builds the request, records it in myJsonRequest and
 * queues it. The queue later calls either the success listener, which parses the JSON into a
 * GetHospitalSrvListResponse, or the error listener. cancelRequest acts on the recorded request,
 * so it must follow a getHospitalSrvList call to have any effect.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetHospitalSrvListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetHospitalSrvListPresenter;
import com.tortaro.medicaluser.mvp.response.GetHospitalSrvListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHospitalSrvListModel implements IGetHospitalSrvListModel {
    private MyJsonRequest myJsonRequest;
    /**
     * Single receiver of both outcomes. The model keeps no other state than this and the last
     * request.
     */
    private IGetHospitalSrvListPresenter getHospitalSrvListPresenter;

    public GetHospitalSrvListModel(IGetHospitalSrvListPresenter getHospitalSrvListPresenter) {
        this.getHospitalSrvListPresenter = getHospitalSrvListPresenter;
    }

    @Override
    public void getHospitalSrvList() {
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/hospital_srv/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A new response object is made per reply, so data from an earlier reply
                        // never leaks into this one.
                        GetHospitalSrvListResponse getHospitalSrvListResponse = new GetHospitalSrvListResponse();
                        try {
                            getHospitalSrvListResponse.fromJson(response);
                            getHospitalSrvListPresenter.getHospitalSrvListSucceed(getHospitalSrvListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A JSON failure is folded into the same error as a network failure,
                            // with this endpoint path as the only distinguishing argument. Keep it
                            // in step with the URL above if the path changes.
                            getHospitalSrvListPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/hospital_srv/list.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getHospitalSrvListPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/hospital_srv/list.do");
                    }
                }
        );
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Cancelling relies on Volley's cancel, which stops delivery to the listeners of a request
        // not yet answered. A null field means nothing was ever sent.
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
