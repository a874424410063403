/*
 * Claims a coupon by posting its id to the coupon endpoint and passes the server's status-only
 * reply to the presenter. Each call builds its request, stores it in a field so cancelRequest can
 * stop it, and adds it to the queue from SingletonRequestQueue. A successful parse or a network
 * failure each lead to one presenter callback.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IReceiveCouponModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IReceiveCouponPresenter;
import com.tortaro.medicaluser.mvp.request.ReceiveCouponRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveCouponModel implements IReceiveCouponModel {

    //中间量
    private IReceiveCouponPresenter receiveCouponPresenter;
    //我的json请求
    private MyJsonRequest myJsonRequest;

    public ReceiveCouponModel(IReceiveCouponPresenter receiveCouponPresenter) {
        this.receiveCouponPresenter = receiveCouponPresenter;
    }
    @Override
    public void receiveCoupon(String couponId) {
        ReceiveCouponRequest receiveCouponRequest = new ReceiveCouponRequest();
        receiveCouponRequest.couponId = couponId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/coupon/get.do"), receiveCouponRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    NoReturnResponse noReturnResponse = new NoReturnResponse();
                    // fromJson can throw before the presenter is called; the catch below only
                    // prints the trace, so a malformed reply gets no callback at all.
                    noReturnResponse.fromJson(response);
                    receiveCouponPresenter.receiveCouponSucceed(noReturnResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The endpoint path lets the presenter tell which call failed; the VolleyError
                // itself is dropped.
                receiveCouponPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/coupon/get.do");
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
