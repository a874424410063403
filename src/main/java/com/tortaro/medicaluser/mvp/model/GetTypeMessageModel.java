/*
 * Loads one page of messages, ten per page, and picks the page from how many items the presenter
 * already holds. The pagination bean writes count and page into a plain map, which is posted to
 * the message list endpoint. The reply is parsed and passed to getSysMessageSucceed. Network
 * failures and replies that fail to parse both go to volleyError with the endpoint path. The
 * latest request is kept for cancelRequest.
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
import com.tortaro.medicaluser.mvp.model.imodel.IGetTypeMessageModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetTypeMessagePresenter;
import com.tortaro.medicaluser.mvp.response.GetTypeMessageResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTypeMessageModel implements IGetTypeMessageModel {

    /**
     * Holds the newest request; null before getSysMessage first runs.
     */
    private MyJsonRequest myJsonRequest;
    private IGetTypeMessagePresenter getTypeMessagePresenter;

    public GetTypeMessageModel(IGetTypeMessagePresenter getTypeMessagePresenter) {
        this.getTypeMessagePresenter = getTypeMessagePresenter;
    }

    @Override
    public void getSysMessage() {
        // Parameters are collected in this map rather than in a request bean; PaginationBean.toMap
        // fills it.
        Map<String, String> map = new HashMap<>();
        PaginationBean paginationBean = new PaginationBean();
        // This is the page size and also the divisor in the page formula below, so the two numbers
        // must stay equal.
        paginationBean.count = 10;
        // next page number, derived from how many items are already loaded
        paginationBean.page = (int)Math.ceil(getTypeMessagePresenter.getListSize()*1.0/10)+1;
        paginationBean.toMap(map);

        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/message/list.do"),
                map,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A new response object is built for each reply, so no parsed data carries
                        // over from an earlier page.
                        GetTypeMessageResponse getTypeMessageResponse = new GetTypeMessageResponse();
                        try {
                            getTypeMessageResponse.fromJson(response);
                            getTypeMessagePresenter.getSysMessageSucceed(getTypeMessageResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that fails to parse is reported the same way as a network
                            // failure, with identical code, description and path.
                            getTypeMessagePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/message/list.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getTypeMessagePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/message/list.do");
                    }
                });

        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }



    @Override
    public void cancelRequest() {
        if(myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
