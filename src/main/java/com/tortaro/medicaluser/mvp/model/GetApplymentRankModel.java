/*
 * Requests the user's application ranking and returns it to the presenter given at construction.
 * getApplymentRank enqueues a POST with no parameters. A parsed ApplymentRankResponse goes to
 * getApplymentRankSucceed. A network error or a JSON parse failure goes to volleyError with the
 * endpoint path. The last request is held so that cancelRequest can stop it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetApplymentRankModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetApplymentRankPresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentRankResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取申请排名
 */
public class GetApplymentRankModel implements IGetApplymentRankModel {
    /**
     * Replaced on each getApplymentRank call, so cancelRequest affects only the newest request.
     */
    private MyJsonRequest myJsonRequest;
    private IGetApplymentRankPresenter getApplymentRankPresenter;
    public GetApplymentRankModel(IGetApplymentRankPresenter getApplymentRankPresenter) {
        this.getApplymentRankPresenter = getApplymentRankPresenter;
    }


    @Override
    public void getApplymentRank() {
        // No parameter map is sent; the request carries only the endpoint path.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/applyment/rankApply.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response){
                        ApplymentRankResponse applymentRankResponse = new ApplymentRankResponse();
                        try {
                            applymentRankResponse.fromJson(response);
                            getApplymentRankPresenter.getApplymentRankSucceed(applymentRankResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that cannot be parsed is surfaced as the generic network
                            // error.
                            getApplymentRankPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/rankApply.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                       getApplymentRankPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/rankApply.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);

    }

    @Override
    public void cancelRequest() {
        // The null check covers cancelRequest being called before getApplymentRank.
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
