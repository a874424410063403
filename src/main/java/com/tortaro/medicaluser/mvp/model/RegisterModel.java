/*
 * Submits a filled-in registration request to the common register endpoint and returns the
 * status-only reply to the presenter. The caller builds the RegisterRequest, and this class only
 * converts it with toMap, attaches the listeners and queues it through SingletonRequestQueue. The
 * queued request is stored so cancelRequest can cancel it later.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IRegisterModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IRegisterPresenter;
import com.tortaro.medicaluser.mvp.request.RegisterRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModel implements IRegisterModel {

    //中间量
    private IRegisterPresenter registerPresenter;
    //我的json请求
    private MyJsonRequest myJsonRequest;

    public RegisterModel(IRegisterPresenter registerPresenter) {
        this.registerPresenter = registerPresenter;
    }
    @Override
    public void registerModel(RegisterRequest registerRequest) {
        // registerRequest must be non-null, since toMap is called on it right away.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/common/api/register/user.do"), registerRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            NoReturnResponse noReturnResponse = new NoReturnResponse();
                            noReturnResponse.fromJson(response);
                            // Reached only after a successful parse; a JSONException is printed
                            // and leaves the presenter uncalled.
                            registerPresenter.registerSucceed(noReturnResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The VolleyError itself is not passed on, only a fixed code, text and this path.
                registerPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/common/api/register/user.do");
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
