/*
 * Saves a case by posting a caller-built SaveCaseBean to the applyment/savePaper endpoint.
 * caseSave sends the bean's map form on the shared queue and returns. A reply that parses into a
 * NoReturnResponse goes to caseSaveSucceed. A network failure goes to volleyError with the
 * endpoint path.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.SaveCaseBean;
import com.tortaro.medicaluser.mvp.model.imodel.ICaseSaveModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICaseSavePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseSaveModel implements ICaseSaveModel {
    private ICaseSavePresenter caseSavePresenter;
    /**
     * Replaced on every caseSave call, so only the latest save can be cancelled.
     */
    private MyJsonRequest myJsonRequest;

    public CaseSaveModel(ICaseSavePresenter caseSavePresenter) {
        this.caseSavePresenter = caseSavePresenter;
    }

    @Override
    public void caseSave(SaveCaseBean saveCaseBean) {
        // No request object is built here; the bean's toMap() supplies the POST parameters
        // directly.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/applyment/savePaper.do"), saveCaseBean.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    noReturnResponse.fromJson(response);
                    caseSavePresenter.caseSaveSucceed(noReturnResponse);
                } catch (JSONException e) {
                    // A reply that fails to parse leaves the presenter without any callback; only
                    // the trace is printed.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The endpoint path lets the presenter match the error to this save call.
                caseSavePresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/savePaper.do");
            }
        });

        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Does nothing when caseSave has not run yet and the field is still null.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
