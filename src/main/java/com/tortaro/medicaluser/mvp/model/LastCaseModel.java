/*
 * Fetches the most recent record from the lastRecord endpoint and hands it to a presenter as a
 * ShowCaseResponse. Unlike the other models here, lastCase takes no arguments and builds no
 * request object; it passes null in place of a parameter map. The Context given to the constructor
 * is kept only to build the ShowCaseResponse when a reply arrives. Network errors go to
 * volleyError with the endpoint path, and cancelRequest stops the last request started.
 */
package com.tortaro.medicaluser.mvp.model;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ILastCaseModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ILastCasePresenter;
import com.tortaro.medicaluser.mvp.response.ShowCaseResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class LastCaseModel implements ILastCaseModel {
    private ILastCasePresenter lastCasePresenter;
    /**
     * Held for the life of this model and passed to every ShowCaseResponse, so this model keeps
     * that Context reachable while it exists.
     */
    private Context context;
    private MyJsonRequest myJsonRequest;

    public LastCaseModel(Context context, ILastCasePresenter lastCasePresenter) {
        this.lastCasePresenter = lastCasePresenter;
        this.context = context;
    }

    @Override
    public void lastCase() {

        // No parameter map is supplied, so this request sends nothing that the caller controls.
        myJsonRequest = new MyJsonRequest
                (Request.Method.POST,
                        ServerConst.getServerUrl("/user/api/applyment/lastRecord.do"),
                        null,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // Needs the stored Context, which is why this model, like
                                    // LoginModel, takes one in its constructor.
                                    ShowCaseResponse showCaseResponse = new ShowCaseResponse(context);
                                    showCaseResponse.fromJson(response);
                                    // getLastCaseSucceed runs only if fromJson returns normally.
                                    lastCasePresenter.getLastCaseSucceed(showCaseResponse);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Only the fixed code, the description and the lastRecord path
                                // reach the presenter; the VolleyError is dropped.
                                lastCasePresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/lastRecord.do");
                            }
                        });

        // The request is sent asynchronously; lastCase returns before any reply.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Does nothing before the first lastCase call; after a cancel, Volley delivers no reply to
        // the listeners above.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
