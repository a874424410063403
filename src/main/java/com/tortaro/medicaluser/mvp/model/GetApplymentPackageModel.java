/*
 * Fetches the list of application packages and passes it to the presenter supplied at
 * construction. getApplymentPackageList enqueues a POST with no parameter map. A parsed
 * ApplymentPackageResponse goes to getApplymentPackageListSucceed, while network errors and JSON
 * parse failures go to volleyError with the endpoint path. The request is stored so that
 * cancelRequest can stop it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetApplymentPackageModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetApplymentPackagePresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentPackageResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取申请套餐
 */
public class GetApplymentPackageModel implements IGetApplymentPackageModel {
    /**
     * Only the newest request is kept, so an earlier one cannot be cancelled after another call.
     */
    private MyJsonRequest myJsonRequest;
    private IGetApplymentPackagePresenter getApplymentPackagePresenter;
    public GetApplymentPackageModel(IGetApplymentPackagePresenter getApplymentPackagePresenter) {
        this.getApplymentPackagePresenter = getApplymentPackagePresenter;
    }


    @Override
    public void getApplymentPackageList() {
        // No parameters are passed and there is no paging, so every call asks the server for the
        // same complete list.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/common/api/homePage/applyconsultPackageList.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ApplymentPackageResponse applymentPackageResponse = new ApplymentPackageResponse();
                        try {
                            applymentPackageResponse.fromJson(response);
                            getApplymentPackagePresenter.getApplymentPackageListSucceed(applymentPackageResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures are reported with the same code, description and path
                            // as network failures.
                            getApplymentPackagePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/common/api/homePage/applyconsultPackageList.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                       // The VolleyError is not forwarded; the presenter sees only the fixed
                       // values.
                       getApplymentPackagePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/common/api/homePage/applyconsultPackageList.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);

    }

    @Override
    public void cancelRequest() {
        // Safe before any request has been made because of the null check.
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
