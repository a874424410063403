/*
 * Retrieves the province list with a GET that takes no parameters and passes it to the presenter.
 * getProvinceList builds a MyJsonRequest whose success listener parses the reply into a
 * ProvinceResponse and whose error listener reports a fixed Volley error with the endpoint path.
 * It then queues the request on the shared queue from MedicalAPP, and cancelRequest cancels the
 * latest request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IProvinceModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IProvincePresenter;
import com.tortaro.medicaluser.mvp.response.ProvinceResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceModel implements IProvinceModel {

    private IProvincePresenter provincePresenter;
    /**
     * Holds only the newest request, since each getProvinceList call replaces it.
     */
    private MyJsonRequest myJsonRequest;

    public ProvinceModel(IProvincePresenter provincePresenter) {
        this.provincePresenter = provincePresenter;
    }

    @Override
    public void getProvinceList() {
        // No parameter map is supplied, because this GET has no inputs.
        myJsonRequest = new MyJsonRequest(Request.Method.GET, ServerConst.getServerUrl("/user/api/applyment/province.do"), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ProvinceResponse provinceResponse = new ProvinceResponse();
                    // A JSONException here skips getProvinceListSucceed and only prints the trace.
                    provinceResponse.fromJson(response);
                    provincePresenter.getProvinceListSucceed(provinceResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This path matches the one in the URL so the presenter can tell which request
                // failed.
                provincePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/province.do");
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
