/*
 * Posts the chosen service plan to the card opensec endpoint and forwards the outcome to the
 * presenter. openSecCard puts the plan into an OpenSecCardRequest and sends it through a
 * MyJsonRequest on the app-wide queue. The listeners deliver either a parsed NoReturnResponse or a
 * fixed Volley error, and cancelRequest cancels the last request built.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IOpenSecCardModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IOpenSecCardPresenter;
import com.tortaro.medicaluser.mvp.request.OpenSecCardRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSecCardModel implements IOpenSecCardModel {
    private IOpenSecCardPresenter openSecCardPresenter;
    /**
     * Overwritten by each openSecCard call, so only the latest request can be reached for
     * cancellation.
     */
    private MyJsonRequest myJsonRequest;

    public OpenSecCardModel(IOpenSecCardPresenter openSecCardPresenter) {
        this.openSecCardPresenter = openSecCardPresenter;
    }


    public void openSecCard(String servicePlan) {
        OpenSecCardRequest openSecCardRequest = new OpenSecCardRequest();
        // servicePlan is set as given, with no null or empty check before toMap() builds the
        // parameters.
        openSecCardRequest.servicePlan = servicePlan;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/card/opensec.do"), openSecCardRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Created per response, so no parsed state is shared between calls.
                    NoReturnResponse noReturnResponse = new NoReturnResponse();
                    noReturnResponse.fromJson(response);
                    openSecCardPresenter.openSecCardSucceed(noReturnResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The endpoint path repeats the one in the URL so the presenter can tell which
                // call failed.
                openSecCardPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/card/opensec.do");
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
