/*
 * Fetches one thesis record from the server for a presenter. thesisShow wraps the paper id in a
 * ThesisShowRequest, POSTs its toMap form to the show endpoint through the shared request queue,
 * and passes the parsed ThesisShowResponse to the presenter. A network error goes to the presenter
 * as volleyError with the endpoint path. The last queued request is kept so cancelRequest can stop
 * it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IThesisShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IThesisShowPresenter;
import com.tortaro.medicaluser.mvp.request.ThesisShowRequest;
import com.tortaro.medicaluser.mvp.response.ThesisShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ThesisShowModel implements IThesisShowModel {
    private IThesisShowPresenter thesisShowPresenter;
    /**
     * Holds only the most recent request, so a second thesisShow call replaces it and
     * cancelRequest then reaches only the newer one.
     */
    private MyJsonRequest myJsonRequest;

    public ThesisShowModel(IThesisShowPresenter thesisShowPresenter) {
        this.thesisShowPresenter = thesisShowPresenter;
    }

    @Override
    public void thesisShow(String paperId) {
        ThesisShowRequest thesisShowRequest = new ThesisShowRequest();
        thesisShowRequest.paperId=paperId;
        // The POST body is whatever toMap returns for the request built just above, which has only
        // paperId set.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/thesis/show.do"), thesisShowRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ThesisShowResponse thesisShowResponse = new ThesisShowResponse();
                    thesisShowResponse.fromJson(response);
                    thesisShowPresenter.thesisShowSucceed(thesisShowResponse);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reports the relative endpoint path, not the full URL built by ServerConst.
                thesisShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/thesis/show.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The field is null until thesisShow has run once, so cancelling before that does nothing.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
