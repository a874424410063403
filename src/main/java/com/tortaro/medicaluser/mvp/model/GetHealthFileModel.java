/*
 * Loads one health file, chosen by documentMainId, and passes the parsed result or an error to a
 * presenter. getHealthFile fills a GetHealthFileRequest, turns it into a map for the POST body,
 * builds the request with success and error listeners, keeps it in myJsonRequest and queues it.
 * The listeners run later, when the queue delivers a reply. cancelRequest uses the stored request
 * to stop one that is still pending.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetHealthFileModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetHealthFilePresenter;
import com.tortaro.medicaluser.mvp.request.GetHealthFileRequest;
import com.tortaro.medicaluser.mvp.response.GetHealthFileResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHealthFileModel implements IGetHealthFileModel{
    private MyJsonRequest myJsonRequest;
    private IGetHealthFilePresenter getHealthFilePresenter;

    public GetHealthFileModel(IGetHealthFilePresenter getHealthFilePresenter) {
        this.getHealthFilePresenter = getHealthFilePresenter;
    }
    @Override
    public void getHealthFile(String documentMainId) {
        // A fresh request object is built on every call, so an id from an earlier call never
        // carries over. documentMainId is assigned exactly as passed.
        GetHealthFileRequest getHealthFileRequest = new GetHealthFileRequest();
        getHealthFileRequest.documentMainId = documentMainId;
        // This replaces any earlier request in the field. If getHealthFile is called twice before
        // a reply, cancelRequest reaches only the second request.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/health/show.do"),
                getHealthFileRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetHealthFileResponse getHealthFileResponse = new GetHealthFileResponse();
                        try {
                            getHealthFileResponse.fromJson(response);
                            getHealthFilePresenter.getHealthFileSucceed(getHealthFileResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The path passed here must match the one in the URL above. It is the
                            // only clue the presenter gets about which endpoint failed, because
                            // the code and description are shared by every model.
                            getHealthFilePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/health/show.do");
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getHealthFilePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/health/show.do");
                    }
                }
        );
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }
    @Override
    public void cancelRequest() {
        // Before the first getHealthFile call the field is null, so cancelling early does nothing
        // instead of throwing.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
