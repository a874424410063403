/*
 * Fetches the details of a hospital service for one securtyId and hands the parsed
 * HospitalSrvShowResponse to a presenter. hospitalSrvShow wraps the id in a
 * HospitalSrvShowRequest, posts it through the shared singleton queue and returns. The reply is
 * parsed in the success listener, while parse errors and network errors both become a volleyError
 * call tagged with the show path. cancelRequest acts on the request stored by the last
 * hospitalSrvShow call.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IHospitalSrvShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IHospitalSrvShowPresenter;
import com.tortaro.medicaluser.mvp.request.HospitalSrvShowRequest;
import com.tortaro.medicaluser.mvp.response.HospitalSrvShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalSrvShowModel implements IHospitalSrvShowModel {
    /**
     * Only receiver of results for this model; it is fixed at construction.
     */
    private IHospitalSrvShowPresenter getHospitalSrvPresenter;
    /**
     * Replaced on each hospitalSrvShow call, so only the latest request stays cancellable.
     */
    private MyJsonRequest myJsonRequest;

    public HospitalSrvShowModel(IHospitalSrvShowPresenter getHospitalSrvPresenter) {
        this.getHospitalSrvPresenter = getHospitalSrvPresenter;
    }

    @Override
    public void hospitalSrvShow(String securtyId) {
        HospitalSrvShowRequest hospitalSrvShowRequest = new HospitalSrvShowRequest();
        // securtyId is the only field set before toMap is called; it is not checked here, so a
        // null value goes straight into the request.
        hospitalSrvShowRequest.securtyId = securtyId;
        myJsonRequest = new MyJsonRequest
                (Request.Method.POST,
                        ServerConst.getServerUrl("/user/api/hospital_srv/show.do"),
                        hospitalSrvShowRequest.toMap(),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // A fresh response object is made for each reply, so no parsed
                                // state carries over between calls.
                                HospitalSrvShowResponse hospitalSrvShowResponse = new HospitalSrvShowResponse();
                                try {
                                    hospitalSrvShowResponse.fromJson(response);
                                    getHospitalSrvPresenter.hospitalSrvShowSucceed(hospitalSrvShowResponse);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // The path argument identifies the endpoint that failed,
                                    // because the code and description are the same constants for
                                    // every failure in these models.
                                    getHospitalSrvPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/hospital_srv/show.do");
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Volley calls this for connection failures and for error status
                                // replies; the error object itself is dropped.
                                getHospitalSrvPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/hospital_srv/show.do");
                            }
                        });

        // Nothing is sent until the request is added here; the listeners above only run after this
        // call.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check makes cancelRequest do nothing before the first request. The field is not
        // cleared, so a second cancel targets the same request again.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
