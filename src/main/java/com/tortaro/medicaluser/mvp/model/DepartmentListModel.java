/*
 * Retrieves all departments with a parameterless GET to the applyment departments endpoint and
 * forwards a parsed DepartmentListResponse to the presenter. getDepartmentList creates, stores and
 * queues the request. Success calls getDepartmentListSucceed, a network error calls volleyError,
 * and cancelRequest cancels the stored request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IDepartmentListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IDepartmentListPresenter;
import com.tortaro.medicaluser.mvp.response.DepartmentListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentListModel implements IDepartmentListModel {
    /**
     * Replaced on every getDepartmentList call, so cancelRequest reaches only the newest request.
     */
    private MyJsonRequest myJsonRequest;
    private IDepartmentListPresenter departmentListPresenter;

    public DepartmentListModel(IDepartmentListPresenter departmentListPresenter) {
        this.departmentListPresenter = departmentListPresenter;
    }

    @Override
    public void getDepartmentList() {
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/applyment/allDepartments.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The response object is created inside the try; if fromJson throws,
                            // the exception is printed, the object is discarded and no presenter
                            // callback follows.
                            DepartmentListResponse departmentListResponse = new DepartmentListResponse();
                            departmentListResponse.fromJson(response);
                            departmentListPresenter.getDepartmentListSucceed(departmentListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley's error detail is discarded; the presenter gets the fixed code,
                        // the description and this endpoint path.
                        departmentListPresenter.volleyError(ErrorCode.VOLLEY_ERROR,
                                ErrorDesc.VOLLEY_ERROR_DESC,
                                "/user/api/applyment/allDepartments.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            // Does nothing if getDepartmentList has not run yet; otherwise Volley delivers no
            // result for the cancelled request.
            myJsonRequest.cancel();
        }
    }
}
