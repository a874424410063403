/*
 * Loads the coupon list from the server and passes the result to the presenter supplied at
 * construction. getCoupon queues a parameterless GET on the app-wide queue and returns
 * immediately. The success listener parses the JSON into a GetCouponResponse and calls
 * getCouponSucceed. If parsing throws or the request fails, the presenter receives volleyError
 * with the couponList path instead. cancelRequest cancels the latest queued request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCouponModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCouponPresenter;
import com.tortaro.medicaluser.mvp.response.GetCouponResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCouponModel implements IGetCouponModel {

    private IGetCouponPresenter getCouponPresenter;
    /**
     * Keeps only the request from the newest getCoupon call, and an older one cannot be cancelled
     * once this field is replaced.
     */
    private MyJsonRequest myJsonRequest;

    public GetCouponModel(IGetCouponPresenter getCouponPresenter) {
        this.getCouponPresenter = getCouponPresenter;
    }

    @Override
    public void getCoupon() {
        // The path is also repeated in the error callbacks below, so the three strings must stay
        // identical.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/coupon/couponList.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetCouponResponse getCouponResponse = new GetCouponResponse();
                        try {
                            getCouponResponse.fromJson(response);
                            // Called only after fromJson returns normally, so the presenter never
                            // gets a partly parsed response.
                            getCouponPresenter.getCouponSucceed(getCouponResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse errors share the network error's code and description, so the
                            // presenter cannot distinguish them.
                            getCouponPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/coupon/couponList.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getCouponPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/coupon/couponList.do");
                    }
                });

        // Queuing starts the call asynchronously, and getCoupon returns before any listener runs.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The field is null until getCoupon has run once.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
