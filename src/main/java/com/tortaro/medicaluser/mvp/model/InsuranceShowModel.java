/*
 * Loads the details of one insurance by id and passes the parsed InsuranceShowResponse to a
 * presenter. insuranceShow puts the id into an InsuranceShowRequest, posts it to the insurance
 * show endpoint through the app-wide queue, and returns. The success listener parses the reply.
 * The error listener reports network failures with a fixed code and the endpoint path. The request
 * built by the latest insuranceShow call is kept so that cancelRequest can stop it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IInsuranceShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IInsuranceShowPresenter;
import com.tortaro.medicaluser.mvp.request.InsuranceShowRequest;
import com.tortaro.medicaluser.mvp.response.InsuranceShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceShowModel implements IInsuranceShowModel {
    private IInsuranceShowPresenter insuranceShowPresenter;
    /**
     * Always the request from the latest insuranceShow call, or null before the first one.
     */
    private MyJsonRequest myJsonRequest;

    public InsuranceShowModel(IInsuranceShowPresenter insuranceShowPresenter) {
        this.insuranceShowPresenter = insuranceShowPresenter;
    }

    @Override
    public void insuranceShow(String insuranceId) {

        InsuranceShowRequest insuranceShowRequest = new InsuranceShowRequest();
        // The id is the sole request field, and the map from toMap is what gets handed to
        // MyJsonRequest.
        insuranceShowRequest.insuranceId = insuranceId;
        myJsonRequest = new MyJsonRequest
                (Request.Method.POST,
                        ServerConst.getServerUrl("/user/api/insurance/show.do"),
                        insuranceShowRequest.toMap(),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // A new response object for each reply keeps the results of
                                // separate calls apart.
                                InsuranceShowResponse insuranceShowResponse = new InsuranceShowResponse();
                                try {
                                    insuranceShowResponse.fromJson(response);
                                    // insuranceShowSucceed runs only after fromJson returns
                                    // without an exception.
                                    insuranceShowPresenter.insuranceShowSucceed(insuranceShowResponse);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The path string must match the URL above for the presenter to
                                // attribute the error to this endpoint.
                                insuranceShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/insurance/show.do");
                            }
                        });

        // Sending happens asynchronously once the request is queued here.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Does nothing before the first insuranceShow call; afterwards it cancels only the most
        // recent request.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
