/*
 * Requests Alipay payment information for a PayRequest and passes the parsed result to the
 * presenter given at construction. getPayInfo posts payRequest.toMap() to the payment endpoint
 * through the shared queue. A reply becomes an AlipayResponse for getPayInfoSucceed, and a network
 * failure goes to volleyError. The last request is kept for cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IAlipayModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IAlipayPresenter;
import com.tortaro.medicaluser.mvp.request.PayRequest;
import com.tortaro.medicaluser.mvp.response.AlipayResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayModel implements IAlipayModel {
    /**
     * Overwritten on every getPayInfo call, so cancelRequest reaches only the latest one.
     */
    private MyJsonRequest myJsonRequest;
    private IAlipayPresenter alipayPresenter;

    public AlipayModel(IAlipayPresenter alipayPresenter) {
        this.alipayPresenter = alipayPresenter;
    }

    @Override
    public void getPayInfo(PayRequest payRequest) {
        // payRequest must be non-null, because toMap is called on it before the request exists.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/common/api/payment/alipay.do"), payRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AlipayResponse alipayResponse = new AlipayResponse();
                try {
                    alipayResponse.fromJson(response);
                    alipayPresenter.getPayInfoSucceed(alipayResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors carry the fixed error code, description and this endpoint's path.
                alipayPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/common/api/payment/alipay.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Skipped when getPayInfo has not yet run.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
