/*
 * Fetches the coupons the user holds, through a GET to the coupon haveList path, and reports them
 * to a presenter. getMyCoupon builds the request, keeps it in myJsonRequest and queues it. A
 * successful reply is parsed into a GetCouponResponse and forwarded. A network error goes to
 * volleyError, while a parse failure is only printed. cancelRequest cancels the request held in
 * the field, if any.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetMyCouponModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetMyCouponPresenter;
import com.tortaro.medicaluser.mvp.response.GetCouponResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyCouponModel implements IGetMyCouponModel{
    private MyJsonRequest myJsonRequest;
    private IGetMyCouponPresenter getMyCouponPresenter;
    public GetMyCouponModel(IGetMyCouponPresenter getMyCouponPresenter) {
        this.getMyCouponPresenter = getMyCouponPresenter;
    }
    @Override
    public void getMyCoupon() {
        // The call takes no input, so the body is null. Assigning the field overwrites any earlier
        // request, which then can no longer be cancelled here.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/coupon/haveList.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetCouponResponse getCouponResponse = new GetCouponResponse();
                        try {
                            getCouponResponse.fromJson(response);
                            // Reached only when fromJson finishes; a JSONException skips this call
                            // and falls into the catch below.
                            getMyCouponPresenter.getMyCouponSucceed(getCouponResponse);

                        } catch (JSONException e) {
                            // The parse failure stops here: the presenter gets no callback at all,
                            // so any waiting state it shows is never ended by this model.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getMyCouponPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/coupon/haveList.do");
                    }
                }
        );
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);

    }

    @Override
    public void cancelRequest() {
        // The field is null before the first getMyCoupon call, so cancelling early is a no-op.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }

    }
}
