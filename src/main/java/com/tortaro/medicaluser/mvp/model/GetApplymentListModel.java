/*
 * Loads the user's application records page by page and hands each page to the presenter.
 * getApplymentList takes the number of records the presenter already holds, derives the next page
 * number, and posts page and count as form parameters. A parsed GetApplymentListResponse goes to
 * getApplymentListSucceed, and network or JSON errors go to volleyError with the endpoint path.
 * Paging state lives only in the presenter's list size, so each page must be added to that list
 * before the next call, and clearing the list restarts at page 1.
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
import com.tortaro.medicaluser.mvp.model.imodel.IGetApplymentListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetApplymentListPresenter;
import com.tortaro.medicaluser.mvp.response.GetApplymentListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请记录返回数据
 */
public class GetApplymentListModel implements IGetApplymentListModel {
    /**
     * Holds just the latest request for cancelRequest. Each getApplymentList call replaces it.
     */
    private MyJsonRequest myJsonRequest;
    private IGetApplymentListPresenter getApplymentListPresenter;

    public GetApplymentListModel(IGetApplymentListPresenter getApplymentListPresenter) {
        this.getApplymentListPresenter = getApplymentListPresenter;
    }

    @Override
    public void getApplymentList() {
        Map<String, String> map = new HashMap<>();
        PaginationBean paginationBean = new PaginationBean();
        // Must equal the 10.0 divisor on the next line, because the page number assumes pages of
        // exactly this size.
        paginationBean.count = 10;
        // Next page is ceil(records held / 10) + 1. With 0 held this gives page 1, with 10 held
        // page 2, and with 23 held ceil(2.3) + 1 = 4, so a partly filled last page is not
        // requested again.
        paginationBean.page = (int) (Math.ceil(getApplymentListPresenter.getApplyListSize() * 1.0 / 10.0))+1;
        paginationBean.toMap(map);
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/applyment/list.do"),
                map,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetApplymentListResponse getApplymentListResponse = new GetApplymentListResponse();
                        try {
                            getApplymentListResponse.fromJson(response);
                            getApplymentListPresenter.getApplymentListSucceed(getApplymentListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body is reported the same way as a failed request.
                            getApplymentListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/list.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getApplymentListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/applyment/list.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);

    }

    @Override
    public void cancelRequest() {
        // The null check lets cancelRequest run before any list request exists.
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
