/*
 * Loads the next page of topics and passes the parsed page to the presenter. There is no request
 * class here: a PaginationBean fills a plain map directly, and that map is the whole POST body.
 * The page to ask for comes from the number of topics the presenter already holds, so successive
 * calls page forward. Parse failures and network errors both report the same presenter error, and
 * the last queued request is kept for cancelRequest.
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
import com.tortaro.medicaluser.mvp.model.imodel.IStartTopicModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IStartTopicPresenter;
import com.tortaro.medicaluser.mvp.response.StartTopicResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StartTopicModel implements IStartTopicModel {


    //请求数量
    private static final int COUNT = 10;
    //中间量
    private IStartTopicPresenter startTopicPresenter;
    //我的json请求
    private MyJsonRequest myJsonRequest;

    public StartTopicModel(IStartTopicPresenter startTopicPresenter) {
        this.startTopicPresenter = startTopicPresenter;
    }
    @Override
    public void startTopic() {
        Map<String, String> map = new HashMap<>();
        PaginationBean paginationBean = new PaginationBean();
        paginationBean.count = COUNT;
        // The 1.0 makes the division floating-point so ceil can round up; 0 topics gives page 1,
        // 10 gives 1.0, so 1 + 1 = 2, and 30 gives 4.
        paginationBean.page = (int) Math.ceil(startTopicPresenter.getStartTopicListSize() * 1.0 / COUNT) + 1;
        // Writes the pagination fields into map, which then makes up the request's only
        // parameters.
        paginationBean.toMap(map);
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/star/topic.do"), map,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        StartTopicResponse startTopicResponse = new StartTopicResponse();
                        try {
                            startTopicResponse.fromJson(response);
                            startTopicPresenter.startTopicSucceed(startTopicResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Reported the same way as a network failure, so the presenter handles
                            // a single failure path.
                            startTopicPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/star/topic.do");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                startTopicPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/star/topic.do");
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
