/*
 * Confirms an applyment described by an ApplymentBean and passes the server's answer to the
 * presenter given at construction. applymentConfirm posts the bean's toMap output to the confirm
 * endpoint through the shared queue. A reply is parsed into an ApplymentConfirmResponse for
 * applymentConfirmSucceed. Both a parse failure and a network failure go to volleyError with the
 * same code, description and path. cancelRequest stops the latest request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.ApplymentBean;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentConfirmModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentConfirmPresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentConfirmResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentConfirmModel implements IApplymentConfirmModel {
    /**
     * Replaced on every applymentConfirm call, so only the newest request stays cancellable.
     */
    private MyJsonRequest myJsonRequest;
    private IApplymentConfirmPresenter applymentConfirmPresenter;

    public ApplymentConfirmModel(IApplymentConfirmPresenter applymentConfirmPresenter) {
        this.applymentConfirmPresenter = applymentConfirmPresenter;
    }

    @Override
    public void applymentConfirm(ApplymentBean applyment) {
        // applyment must be non-null, because its toMap is called before the request is queued.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/applyment/confirmApplyment.do"), applyment.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ApplymentConfirmResponse applymentConfirmResponse = new ApplymentConfirmResponse();
                try {
                    applymentConfirmResponse.fromJson(response);
                    applymentConfirmPresenter.applymentConfirmSucceed(applymentConfirmResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure is reported with the network error code, so the presenter
                    // always gets exactly one callback per delivered reply.
                    applymentConfirmPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/confirmApplyment.do");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures produce the same fixed code and description, with only the path
                // identifying this call.
                applymentConfirmPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/confirmApplyment.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Without braces, only the cancel call is guarded by the null check, and it is skipped
        // when nothing was sent yet.
        if (myJsonRequest != null)
            myJsonRequest.cancel();
    }
}
