/*
 * Fetches the applications under one hospital service, selected by serviceId, and reports them to
 * a presenter. getHospitalSrvApplyList copies serviceId into a GetHospitalSrvApplyListRequest,
 * posts its toMap result, and keeps the built request in myJsonRequest before queueing it. The
 * success listener parses the reply into a GetHospitalSrvApplyListResponse. A parse failure and a
 * network error both go to volleyError. cancelRequest reads the same field, so the presenter
 * should call it when its screen no longer wants the reply.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetHospitalSrvApplyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetHospitalSrvApplyListPresenter;
import com.tortaro.medicaluser.mvp.request.GetHospitalSrvApplyListRequest;
import com.tortaro.medicaluser.mvp.response.GetHospitalSrvApplyListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHospitalSrvApplyListModel implements IGetHospitalSrvApplyListModel {
    private MyJsonRequest myJsonRequest;
    private IGetHospitalSrvApplyListPresenter getHospitalSrvApplyListPresenter;

    public GetHospitalSrvApplyListModel(IGetHospitalSrvApplyListPresenter getHospitalSrvApplyListPresenter) {
        this.getHospitalSrvApplyListPresenter = getHospitalSrvApplyListPresenter;
    }
    @Override
    public void getHospitalSrvApplyList(String serviceId) {
        // The request object lives only for this call; its map is taken right away below, so
        // changing it afterwards would not affect what is sent.
        GetHospitalSrvApplyListRequest getHospitalSrvApplyListRequest = new GetHospitalSrvApplyListRequest();
        getHospitalSrvApplyListRequest.serviceId = serviceId;
        // POST is used because the call carries a parameter, unlike the list models that GET with
        // a null body. Storing the request here overwrites the previous one, so only the latest
        // can be cancelled.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/hospital_srv/applyList.do"),
                getHospitalSrvApplyListRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetHospitalSrvApplyListResponse getHospitalSrvApplyListResponse = new GetHospitalSrvApplyListResponse();
                        try {
                            getHospitalSrvApplyListResponse.fromJson(response);
                            getHospitalSrvApplyListPresenter.getHospitalSrvApplyListSucceed(getHospitalSrvApplyListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // This reuses the network-error code and description. For example, a
                            // reply missing a field that fromJson requires shows up to the
                            // presenter exactly like a timeout on applyList.do.
                            getHospitalSrvApplyListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/hospital_srv/applyList.do");

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getHospitalSrvApplyListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/hospital_srv/applyList.do");
                    }
                }
        );
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The field stays null until the first fetch, so this guard makes cancelRequest before any
        // request a no-op.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }

    }
}
