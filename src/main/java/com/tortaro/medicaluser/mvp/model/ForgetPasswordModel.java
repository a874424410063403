/*
 * Posts a password-reset request to the forgetPwdStep2 endpoint and reports the outcome to the
 * presenter given at construction. The caller builds and fills the ForegePasswordRequest, and
 * forgetPassword only converts it to form parameters and enqueues a POST. A parsed
 * NoReturnResponse goes to forgetPasswordSucceed. Both network failures and unparsable responses
 * go to volleyError tagged with the endpoint path. The request is stored so that cancelRequest can
 * stop it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IForgetPasswordModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IForgetPasswordPresenter;
import com.tortaro.medicaluser.mvp.request.ForegePasswordRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPasswordModel implements IForgetPasswordModel {

    /**
     * Only the most recent request is held, so a repeated forgetPassword call leaves the earlier
     * one beyond cancelRequest's reach.
     */
    private MyJsonRequest myJsonRequest;
    private IForgetPasswordPresenter forgetPasswordPresenter;

    public ForgetPasswordModel(IForgetPasswordPresenter forgetPasswordPresenter) {
        this.forgetPasswordPresenter = forgetPasswordPresenter;
    }

    @Override
    public void forgetPassword(ForegePasswordRequest foregePasswordRequest) {
        // The model adds nothing to the caller's request object. Whatever fields it carries are
        // sent as they stand, and a null argument throws at toMap before anything is queued.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/common/api/forgetPwdStep2.do"),
                foregePasswordRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        NoReturnResponse noReturnResponse = new NoReturnResponse();
                        try {
                            noReturnResponse.fromJson(response);
                            forgetPasswordPresenter.forgetPasswordSucceed(noReturnResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // JSON parse failures reuse the network error code and description,
                            // giving the presenter a single error path.
                            forgetPasswordPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/common/api/forgetPwdStep2.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The VolleyError itself is not passed on; the presenter receives only the
                        // fixed code, description and path.
                        forgetPasswordPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/common/api/forgetPwdStep2.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }


    @Override
    public void cancelRequest() {
        // Safe to call before forgetPassword because of the null check.
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
