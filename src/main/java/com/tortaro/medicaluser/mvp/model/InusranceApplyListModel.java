/*
 * Requests the list of applications for one insurance id and forwards the parsed
 * InsuranceApplyListResponse to a presenter. insuranceApplyList fills an
 * InsuranceApplyListRequest, posts it to the applyList endpoint on the shared singleton queue, and
 * returns right away. The answer is handled later by one of the two listeners. Network errors
 * reach the presenter as volleyError with the applyList path. cancelRequest acts on the request
 * kept from the latest call.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IInsuranceApplyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IInsuranceApplyListPresenter;
import com.tortaro.medicaluser.mvp.request.InsuranceApplyListRequest;
import com.tortaro.medicaluser.mvp.response.InsuranceApplyListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class InusranceApplyListModel implements IInsuranceApplyListModel {
    private IInsuranceApplyListPresenter insuranceApplyListPresenter;
    /**
     * Reassigned on every insuranceApplyList call, so cancelRequest always targets the newest
     * request.
     */
    private MyJsonRequest myJsonRequest;

    public InusranceApplyListModel(IInsuranceApplyListPresenter insuranceApplyListPresenter){
        this.insuranceApplyListPresenter = insuranceApplyListPresenter;
    }

    @Override
    public void insuranceApplyList(String insuranceId) {

        InsuranceApplyListRequest insuranceApplyListRequest = new InsuranceApplyListRequest();
        // The same id field as in the insurance show and apply requests, but the request is sent
        // to a different endpoint.
        insuranceApplyListRequest.insuranceId = insuranceId;
        myJsonRequest = new MyJsonRequest
                (Request.Method.POST,
                        ServerConst.getServerUrl("/user/api/insurance/applyList.do"),
                        insuranceApplyListRequest.toMap(),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Built per reply, so a list from an earlier call is never mixed
                                // into a later one.
                                InsuranceApplyListResponse insuranceApplyListResponse = new InsuranceApplyListResponse();
                                try {
                                    insuranceApplyListResponse.fromJson(response);
                                    // insuranceApplyListSucceed is reached only when fromJson
                                    // completes normally.
                                    insuranceApplyListPresenter.insuranceApplyListSucceed(insuranceApplyListResponse);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The error carries the applyList path so the presenter can tell
                                // this failure from one on the insurance show or apply endpoints.
                                insuranceApplyListPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/insurance/applyList.do");
                            }
                        });
        // Without this line the request would be built but never sent, and neither listener would
        // run.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            // The null check covers cancelRequest being called before any list was requested.
            myJsonRequest.cancel();
        }
    }
}
