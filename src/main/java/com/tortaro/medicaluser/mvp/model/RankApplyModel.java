/*
 * Fetches one page of apply entries for a rank id and hands the parsed result to the presenter.
 * The page number comes from how many rows the presenter already holds, so repeated calls move
 * forward page by page. Each call builds a new request, keeps it in a field and adds it to the
 * queue from SingletonRequestQueue, and cancelRequest works on that stored request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.PaginationBean;
import com.tortaro.medicaluser.mvp.model.imodel.IRankApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IRankApplyPresenter;
import com.tortaro.medicaluser.mvp.request.RankApplyRequest;
import com.tortaro.medicaluser.mvp.response.RankApplyResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class RankApplyModel implements IRankApplyModel {

    //请求数量
    private int COUNT = 10;
    //中间量
    private IRankApplyPresenter rankApplyPresenter;
    //我的json请求
    private MyJsonRequest myJsonRequest;

    public RankApplyModel(IRankApplyPresenter rankApplyPresenter) {
        this.rankApplyPresenter = rankApplyPresenter;
    }
    @Override
    public void getRankApplyModel(String rankId) {
        PaginationBean paginationBean = new PaginationBean();
        paginationBean.count = COUNT;
        // The 1.0 forces floating division so ceil can round a partial page up; 0 rows gives page
        // 1, and 20 rows gives 2.0, so 2 + 1 = 3.
        paginationBean.page = (int) Math.ceil(rankApplyPresenter.getRankListSize()*1.0 / COUNT) + 1;

        RankApplyRequest rankApplyRequest = new RankApplyRequest();
        rankApplyRequest.rankId = rankId;
        rankApplyRequest.pagination = paginationBean;

        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/applyment/province.do"), rankApplyRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    RankApplyResponse rankApplyResponse = new RankApplyResponse();
                    rankApplyResponse.fromJson(response);
                    rankApplyPresenter.getRankApplySucceed(rankApplyResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The VolleyError is not passed on; the presenter gets a fixed code and text plus
                // the endpoint path, so it can tell which call failed.
                rankApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/applyment/province.do");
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
