/*
 * Loads a plan's details for a package ID and delivers them to the presenter. planShow wraps the
 * ID in a PlanShowRequest and posts it through MyJsonRequest on the shared queue. The listeners
 * pass on either a parsed PlanShowResponse or a fixed Volley error tagged with the endpoint path,
 * and cancelRequest cancels the request built last.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IPlanShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IPlanShowPresenter;
import com.tortaro.medicaluser.mvp.request.PlanShowRequest;
import com.tortaro.medicaluser.mvp.response.PlanShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanShowModel implements IPlanShowModel {
    private IPlanShowPresenter planShowPresenter;
    private MyJsonRequest myJsonRequest;

    public PlanShowModel(IPlanShowPresenter planShowPresenter) {
        this.planShowPresenter = planShowPresenter;
    }


    /**
     * Each call builds a fresh request and overwrites myJsonRequest, so when calls overlap only
     * the newest can be cancelled.
     */
    public void planShow(String packageID) {
        PlanShowRequest planShowRequest = new PlanShowRequest();
        // Set without checking for null or empty.
        planShowRequest.packageId = packageID;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/plan/show.do"), planShowRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PlanShowResponse planShowResponse = new PlanShowResponse();
                try {
                    planShowResponse.fromJson(response);
                    planShowPresenter.planShowSucceed(planShowResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The URL and this report use the same literal path, so change them together.
                planShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/plan/show.do");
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
