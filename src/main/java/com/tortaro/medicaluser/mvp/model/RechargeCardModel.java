/*
 * Sends a card recharge request for an amount and forwards the server's status-only reply to the
 * presenter. Each call creates a request object, turns it into a parameter map, wraps it with a
 * success and an error listener and adds it to the queue from SingletonRequestQueue. The request
 * is also kept so cancelRequest can stop it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IRechargeCardModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IRechargeCardPresenter;
import com.tortaro.medicaluser.mvp.request.RechargeCardRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeCardModel implements IRechargeCardModel {

    //中间量
    private IRechargeCardPresenter rechargeCardPresenter;
    //我的json请求
    private MyJsonRequest myJsonRequest;

    public RechargeCardModel(IRechargeCardPresenter rechargeCardPresenter) {
        this.rechargeCardPresenter = rechargeCardPresenter;
    }
    @Override
    public void rechargeCard(String rechargeAmount, double rechargeType) {
        RechargeCardRequest rechargeCardRequest = new RechargeCardRequest();

        rechargeCardRequest.rechargeAmount = rechargeAmount;
        rechargeCardRequest.rechargeAmount = rechargeAmount;
        // toMap is read here, so any field must be set on the request object before this line to
        // be sent.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/card/recharge.do"), rechargeCardRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    NoReturnResponse noReturnResponse = new NoReturnResponse();
                    noReturnResponse.fromJson(response);
                    // Runs only when NoReturnResponse parses without a JSONException; otherwise
                    // the exception is printed and no presenter method is called.
                    rechargeCardPresenter.rechargeCardSucceed(noReturnResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Any network or HTTP failure reports the same fixed code and description, with
                // the endpoint path as the tag.
                rechargeCardPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/card/recharge.do");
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
