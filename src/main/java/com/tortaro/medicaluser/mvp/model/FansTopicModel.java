/*
 * Loads the fan topic list one page at a time and hands each page to the presenter. fansTopic asks
 * the presenter how many topics it already holds, derives the next page number from that count,
 * and posts page and count as form parameters. A parsed FansTopicResponse goes to
 * fansTopicSucceed, and network or JSON errors go to volleyError with the endpoint path. Because
 * the page depends on the presenter's list size, the presenter has to add each result to its list
 * before the next call. Otherwise the same page is fetched again, and an emptied list restarts at
 * page 1.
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
import com.tortaro.medicaluser.mvp.model.imodel.IFansTopicModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IFansTopicPresenter;
import com.tortaro.medicaluser.mvp.response.FansTopicResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 粉丝话题
 */
public class FansTopicModel implements IFansTopicModel {

    private MyJsonRequest myJsonRequest;
    private IFansTopicPresenter fansTopicPresenter;
    /**
     * Used both as the count sent to the server and as the divisor in the page formula. Changing
     * it keeps the two consistent, since both read this one field.
     */
    private int COUNT = 10; //每次需要加载的数量

    public FansTopicModel(IFansTopicPresenter fansTopicPresenter) {
        this.fansTopicPresenter = fansTopicPresenter;
    }

    @Override
    public void fansTopic() {
        Map<String, String> map = new HashMap<>();

        PaginationBean paginationBean = new PaginationBean();
        paginationBean.count = COUNT;
        // Next page = ceil(items already loaded / COUNT) + 1. With 0 items this gives page 1, with
        // 10 page 2, and with 15 page 3, so a short last page is not asked for again.
        paginationBean.page = (int) (Math.ceil(fansTopicPresenter.getFansTopicListSize() * 1.0 / COUNT)) + 1;
        // toMap writes the pagination fields into map, which then becomes the request's entire
        // parameter set.
        paginationBean.toMap(map);

        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/fans/topic.do"),
                map,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        FansTopicResponse fansTopicResponse = new FansTopicResponse();
                        try {
                            fansTopicResponse.fromJson(response);
                            fansTopicPresenter.fansTopicSucceed(fansTopicResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that cannot be parsed is surfaced as the same error the
                            // presenter gets for a failed request.
                            fansTopicPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/fans/topic.do");
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        fansTopicPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/fans/topic.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Cancels only the most recent request, because each fansTopic call overwrites
        // myJsonRequest.
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
