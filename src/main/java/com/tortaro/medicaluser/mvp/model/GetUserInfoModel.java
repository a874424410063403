/*
 * Queries user info. A POST with no parameters goes to the principal query endpoint, and the
 * parsed UserInfoResponse is passed to getUserInfoSucceed. A transport failure and a reply that
 * fails to parse both end in volleyError, with the same code, description and endpoint path. The
 * request is stored so cancelRequest can cancel the newest one.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetUserInfoModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetUserInfoPresenter;
import com.tortaro.medicaluser.mvp.response.UserInfoResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserInfoModel implements IGetUserInfoModel {
    /**
     * Public, unlike the other fields in these models, so code outside the class can read or
     * replace it. Each getUserInfoDetail call replaces it.
     */
    public MyJsonRequest myJsonRequest;
    private IGetUserInfoPresenter userInfoPresenter;

    public GetUserInfoModel(IGetUserInfoPresenter userInfoPresenter) {
        this.userInfoPresenter = userInfoPresenter;
    }

    @Override
    public void getUserInfoDetail() {
        // This is a POST with a null parameter map; this method adds no parameters.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/principal/query.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        //json转bean
                        UserInfoResponse userInfoResponse = new UserInfoResponse();
                        try {
                            // Success is reported only after fromJson returns without throwing.
                            userInfoResponse.fromJson(response);
                            userInfoPresenter.getUserInfoSucceed(userInfoResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure is reported like a network failure, with the same
                            // code and description.
                            userInfoPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/principal/query.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        userInfoPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/principal/query.do");
                    }
                });

        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Null until getUserInfoDetail first runs.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
