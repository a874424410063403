/*
 * Submits an application for one insurance by id and tells a presenter whether it went through.
 * insuranceApply builds an InsuranceApplyRequest, posts its map to the insurance apply endpoint
 * through the shared queue, and returns. The server's reply is read into a NoReturnResponse and
 * handed to insuranceApplySucceed. Parse failures and network failures both surface as volleyError
 * with the same fixed code and the apply path. cancelRequest stops the last request started.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IInsuranceApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IInsuranceApplyPresenter;
import com.tortaro.medicaluser.mvp.request.InsuranceApplyRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceApplyModel implements IInsuranceApplyModel {
    private IInsuranceApplyPresenter insuranceApplyPresenter;
    /**
     * Overwritten on each call; earlier requests stay queued but can no longer be reached from
     * cancelRequest.
     */
    private MyJsonRequest myJsonRequest;

    public InsuranceApplyModel(IInsuranceApplyPresenter insuranceApplyPresenter) {
        this.insuranceApplyPresenter = insuranceApplyPresenter;
    }

    @Override
    public void insuranceApply(String insuranceId) {
        InsuranceApplyRequest insuranceApplyRequest = new InsuranceApplyRequest();
        // Only insuranceId is set; it is not checked here, so a null id is passed straight into
        // the request.
        insuranceApplyRequest.insuranceId = insuranceId;
        myJsonRequest = new MyJsonRequest
                (Request.Method.POST,
                        ServerConst.getServerUrl("/user/api/insurance/apply.do"),
                        insuranceApplyRequest.toMap(),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                NoReturnResponse noReturnResponse = new NoReturnResponse();
                                try {
                                    // fromJson may throw JSONException, which skips the success
                                    // callback on the next line.
                                    noReturnResponse.fromJson(response);
                                    insuranceApplyPresenter.insuranceApplySucceed(noReturnResponse);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // Because a parse failure goes through volleyError, the
                                    // presenter receives the same code for a malformed reply as
                                    // for a lost connection.
                                    insuranceApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/insurance/apply.do");
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Only the path, not the VolleyError, tells the presenter what
                                // failed.
                                insuranceApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/insurance/apply.do");
                            }
                        });

        // The request starts once it is added to the app-wide queue; the method returns without
        // waiting for it.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }


    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            // Cancelling keeps the reply from reaching the listeners above, so neither presenter
            // method runs for that request afterward.
            myJsonRequest.cancel();
        }
    }
}
