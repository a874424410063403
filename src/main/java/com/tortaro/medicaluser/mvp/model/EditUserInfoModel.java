/*
 * Sends an edited user profile to the server and reports the outcome to the presenter supplied at
 * construction. editUserInfo turns the bean into form parameters and enqueues a POST whose two
 * callbacks route the result back. A parsed NoReturnResponse goes to editUserInfoSucceed. A
 * transport error or an unparsable body both go to volleyError, tagged with the endpoint path. The
 * request is kept in a field so that cancelRequest can stop it later.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.UserInfoBean;
import com.tortaro.medicaluser.mvp.model.imodel.IEditUserInfoModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IEditUserInfoPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改用户信息
 */
public class EditUserInfoModel implements IEditUserInfoModel {

    /**
     * Holds only the most recently enqueued request. A second editUserInfo call overwrites it, so
     * cancelRequest reaches just the latest one.
     */
    private MyJsonRequest myJsonRequest;
    private IEditUserInfoPresenter editUserInfoPresenter;

    public EditUserInfoModel(IEditUserInfoPresenter editUserInfoPresenter) {
        this.editUserInfoPresenter = editUserInfoPresenter;
    }

    @Override
    public void editUserInfo(UserInfoBean editUserInfoBean) {
        // The bean's toMap result becomes the whole parameter set, so editUserInfoBean must not be
        // null or this call throws before anything is queued.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/principal/edit.do"),
                editUserInfoBean.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        NoReturnResponse noReturnResponse = new NoReturnResponse();
                        try {
                            noReturnResponse.fromJson(response);
                            editUserInfoPresenter.editUserInfoSucceed(noReturnResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body is reported through the same volleyError call as a
                            // network failure, so the presenter handles both the same way.
                            editUserInfoPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/principal/edit.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        editUserInfoPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/principal/edit.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check covers cancelRequest being called before editUserInfo has ever created a
        // request.
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }


}
