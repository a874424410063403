/*
 * Deletes one health file by posting its id to the health delete endpoint, then tells the
 * presenter the outcome through deleteHealthFileSucceed or volleyError. deleteHealthFile wraps the
 * id in a DeleteHealthFileRequest, converts it to POST fields, stores the request and queues it.
 * cancelRequest cancels the stored request if there is one.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IDeleteHealthFileModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IDeleteHealthFilePresenter;
import com.tortaro.medicaluser.mvp.request.DeleteHealthFileRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteHealthFileModel implements IDeleteHealthFileModel {
    /**
     * Holds just the latest delete request, so with two deletes in flight only the second can be
     * cancelled.
     */
    private MyJsonRequest myJsonRequest;
    private IDeleteHealthFilePresenter deleteHealthFilePresenter;

    public DeleteHealthFileModel(IDeleteHealthFilePresenter deleteHealthFilePresenter) {
        this.deleteHealthFilePresenter = deleteHealthFilePresenter;
    }

    @Override
    public void deleteHealthFile(String healthFileId) {
        DeleteHealthFileRequest deleteHealthFileRequest = new DeleteHealthFileRequest();
        // The id is passed through unchecked; a null or empty id still produces a request.
        deleteHealthFileRequest.healthFileId = healthFileId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/health/delete.do"),
                deleteHealthFileRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    // A reply that fails to parse is printed and dropped, so the presenter hears
                    // neither success nor failure for that delete.
                    noReturnResponse.fromJson(response);
                    deleteHealthFilePresenter.deleteHealthFileSucceed(noReturnResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // All network failures share one code and description; the path identifies
                        // the delete call.
                        deleteHealthFilePresenter.volleyError(ErrorCode.VOLLEY_ERROR,
                                ErrorDesc.VOLLEY_ERROR_DESC,
                                "/user/api/health/delete.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }


    @Override
    public void cancelRequest() {
        // Once a request is cancelled, Volley skips both listeners, so the presenter is never told
        // about that delete even if the server has already received it.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
