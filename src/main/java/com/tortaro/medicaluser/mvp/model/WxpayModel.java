/*
 * Asks the server for payment data for one applyment and hands it to a presenter. getWxpayInfo
 * puts the applyment id into a PayRequest, POSTs its map form to the wechatpay endpoint on the
 * shared queue, and parses the reply into a WxpayResponse. A parse failure and a network error
 * both end in volleyError with the relative path.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.WxpayResponse;
import com.tortaro.medicaluser.mvp.model.imodel.IWxpayModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IWxpayPresenter;
import com.tortaro.medicaluser.mvp.request.PayRequest;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class WxpayModel implements IWxpayModel {
    private IWxpayPresenter wxpayPresenter;
    /**
     * Only the latest request is held, so cancelRequest stops that one alone.
     */
    private MyJsonRequest myJsonRequest;

    public WxpayModel(IWxpayPresenter wxpayPresenter) {
        this.wxpayPresenter = wxpayPresenter;
    }

    @Override
    public void getWxpayInfo(String applymentId) {
        PayRequest request = new PayRequest();
        // The applyment id travels as the generic id field of PayRequest.
        request.id = applymentId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/common/api/payment/wechatpay.do"), request.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    WxpayResponse wxpayResponse = new WxpayResponse();
                    wxpayResponse.fromJson(response);
                    wxpayPresenter.getWxpayInfoSucceed(wxpayResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A failed parse is reported with the same code and text as a network error,
                    // so the presenter cannot tell the two apart.
                    wxpayPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/common/api/payment/wechatpay.do");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                wxpayPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/common/api/payment/wechatpay.do");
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
