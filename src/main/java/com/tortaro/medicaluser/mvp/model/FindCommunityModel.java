/*
 * Fetches the community list for the discovery area page by page and passes each page to the
 * presenter. findCommunity reads how many communities the presenter already holds, computes the
 * next page from it, and posts page and count as form parameters. A parsed FindCommunityResponse
 * is delivered to findCommunitySucceed, and a network error is delivered to volleyError with the
 * endpoint path. The presenter's list size is the only paging state, so results must be appended
 * there before the next call.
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
import com.tortaro.medicaluser.mvp.model.imodel.IFindCommunityModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IFindCommunityPresenter;
import com.tortaro.medicaluser.mvp.response.FindCommunityResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求社区列表
 */
public class FindCommunityModel implements IFindCommunityModel {
    /**
     * Reference to the latest request only. It is overwritten on every findCommunity call and read
     * by cancelRequest.
     */
    private MyJsonRequest myJsonRequest;
    private IFindCommunityPresenter findCommunityPresenter;

    public FindCommunityModel(IFindCommunityPresenter findCommunityPresenter) {
        this.findCommunityPresenter = findCommunityPresenter;
    }

    @Override
    public void findCommunity() {
        Map<String, String> map = new HashMap<>();

        PaginationBean paginationBean = new PaginationBean();
        // This literal must stay equal to the 10.0 divisor in the page formula below. If count
        // became 20 while the divisor stayed 10, then 20 loaded items would give page 3, which
        // covers items 40 to 59 and skips 20 to 39.
        paginationBean.count = 10;
        // Page = ceil(communities already loaded / 10) + 1: 0 loaded gives 1, 20 gives 3, and 25
        // gives 4, so a partly filled page is not requested again.
        paginationBean.page = (int) (Math.ceil(findCommunityPresenter.getCommunityListSize() * 1.0 / 10.0)) + 1;
        // The map filled here is the only parameter set the request carries.
        paginationBean.toMap(map);

        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/discovery/community.do"),
                map,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        FindCommunityResponse findCommunityResponse = new FindCommunityResponse();
                        try {
                            findCommunityResponse.fromJson(response);
                            findCommunityPresenter.findCommunitySucceed(findCommunityResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        findCommunityPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/discovery/community.do");

                    }
                });
        // Queued on the singleton request queue obtained with the application instance. The result
        // comes back only through the listeners above.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check allows cancelRequest to be called safely before findCommunity has run.
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
