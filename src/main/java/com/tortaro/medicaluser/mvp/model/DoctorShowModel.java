/*
 * Loads one doctor's details by posting the doctor's principal id to the doctor show endpoint,
 * then gives the presenter a parsed DoctorShowResponse. doctorShow fills a DoctorShowRequest,
 * turns it into POST fields, remembers the request and queues it. Network errors go to
 * volleyError, and cancelRequest cancels the remembered request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IDoctorShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IDoctorShowPresenter;
import com.tortaro.medicaluser.mvp.request.DoctorShowRequest;
import com.tortaro.medicaluser.mvp.response.DoctorShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorShowModel implements IDoctorShowModel {
    /**
     * Kept so that cancelRequest can reach it; each doctorShow call replaces the previous
     * reference.
     */
    private MyJsonRequest myJsonRequest;
    private IDoctorShowPresenter doctorShowPresenter;

    public DoctorShowModel(IDoctorShowPresenter doctorShowPresenter) {
        this.doctorShowPresenter = doctorShowPresenter;
    }

    @Override
    public void doctorShow(String doctorPrincipalId) {
        DoctorShowRequest doctorShowRequest = new DoctorShowRequest();
        // The principal id is sent as given, with no check for null or empty.
        doctorShowRequest.doctorPrincipalId = doctorPrincipalId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/doctor/show.do"),
                doctorShowRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            DoctorShowResponse doctorShowResponse = new DoctorShowResponse();
                            // If fromJson throws, the trace is printed and doctorShowSucceed is
                            // skipped; the presenter is not told of the failure.
                            doctorShowResponse.fromJson(response);
                            doctorShowPresenter.doctorShowSucceed(doctorShowResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures of every kind share one code and description; the third
                        // argument names the endpoint.
                        doctorShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR,
                                ErrorDesc.VOLLEY_ERROR_DESC,
                                "/user/api/doctor/show.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            // Does nothing before the first doctorShow; after cancel, Volley delivers neither
            // listener.
            myJsonRequest.cancel();
        }
    }
}
