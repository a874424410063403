/*
 * Loads the data for the applyment case (paper) edit screen and hands it to the presenter given at
 * construction. caseShow posts to the endpoint with no parameters of its own. It then builds a
 * CaseShowResponse with the stored Context and passes it to caseShowSucceed. Parse failures and
 * network failures both reach volleyError with the same code and path. cancelRequest stops the
 * newest request.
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
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentCaseShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentCaseShowPresenter;
import com.tortaro.medicaluser.mvp.response.CaseShowResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentCaseShowModel implements IApplymentCaseShowModel {
    private MyJsonRequest myJsonRequest;
    private IApplymentCaseShowPresenter caseShowPresenter;
    /**
     * Kept for the model's lifetime because every reply needs it to construct a CaseShowResponse.
     */
    private Context context;

    public ApplymentCaseShowModel(Context context, IApplymentCaseShowPresenter caseShowPresenter) {
        this.caseShowPresenter = caseShowPresenter;
        this.context = context;
    }

    @Override
    public void caseShow() {
        // The parameter map is null, so this call sends no fields of its own.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/applyment/editPaper.do"), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response object takes the Context passed in at construction, not the
                // application instance used for the queue.
                CaseShowResponse caseShowResponse = new CaseShowResponse(context);
                try {
                    caseShowResponse.fromJson(response);
                    caseShowPresenter.caseShowSucceed(caseShowResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure is reported the same way as a network error, so the screen
                    // still gets a callback.
                    caseShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/editPaper.do");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error code, description and path are all fixed, so the Volley error itself
                // is not passed on.
                caseShowPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/editPaper.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Only the most recent caseShow request is cancelled, since the field keeps just that one.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
