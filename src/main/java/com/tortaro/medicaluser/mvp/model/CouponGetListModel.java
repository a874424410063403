/*
 * Loads the coupon list by posting to the common coupon endpoint with no parameters, then passes a
 * parsed CouponGetResponse to the presenter. couponGetList builds the request, keeps it in a field
 * and queues it. Its listeners route success to couponGetListSucceed and failure to volleyError,
 * and cancelRequest cancels whichever request was kept last.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ICouponGetListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICouponGetListPresenter;
import com.tortaro.medicaluser.mvp.response.CouponGetResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponGetListModel implements ICouponGetListModel {
    /**
     * Overwritten on each couponGetList call.
     */
    private MyJsonRequest myJsonRequest;
    private ICouponGetListPresenter couponGetListPresenter;

    public CouponGetListModel(ICouponGetListPresenter couponGetListPresenter) {
        this.couponGetListPresenter = couponGetListPresenter;
    }

    @Override
    public void couponGetList() {
        // Uses POST even though no parameters are sent; the null map is passed straight to
        // MyJsonRequest.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/common/api/coupon/getList.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CouponGetResponse couponGetResponse = new CouponGetResponse();
                        try {
                            // Parsing errors are only printed; couponGetListSucceed is then not
                            // called and no error reaches the presenter.
                            couponGetResponse.fromJson(response);
                            couponGetListPresenter.couponGetListSucceed(couponGetResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error cause is ignored, so the presenter can only tell failures
                        // apart by the endpoint path.
                        couponGetListPresenter.volleyError(ErrorCode.VOLLEY_ERROR,
                                ErrorDesc.VOLLEY_ERROR_DESC,
                                "/common/api/coupon/getList.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }


    @Override
    public void cancelRequest() {
        // The null check covers cancelRequest being called before couponGetList ever ran.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
