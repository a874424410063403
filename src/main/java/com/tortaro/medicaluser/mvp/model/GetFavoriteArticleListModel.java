/*
 * Loads favorite articles one page at a time and hands each page to the presenter given at
 * construction. getFavoriteArticleList asks the presenter how many articles it already holds and
 * derives the next page number from that count and the fixed page size. It then POSTs the page and
 * count as parameters. The reply is parsed into a GetFavoriteArticleListResponse for
 * getFavoriteArticleListSucceed, and a parse failure or network error goes to volleyError. The
 * presenter's count drives paging, so it must include earlier pages before the next call.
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
import com.tortaro.medicaluser.mvp.model.imodel.IGetFavoriteArticleListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetFavoriteArticleListPresenter;
import com.tortaro.medicaluser.mvp.response.GetFavoriteArticleListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFavoriteArticleListModel implements IGetFavoriteArticleListModel {

    private IGetFavoriteArticleListPresenter getFavoriteArticleListPresenter;
    /**
     * Only the newest page request is held, so a second call before the first returns leaves the
     * first uncancellable here.
     */
    private MyJsonRequest myJsonRequest;

    /**
     * This is the page size sent to the server and also the divisor used when working out which
     * page comes next.
     */
    private static final int COUNT = 7;

    public GetFavoriteArticleListModel(IGetFavoriteArticleListPresenter getFavoriteArticleListPresenter) {
        this.getFavoriteArticleListPresenter = getFavoriteArticleListPresenter;
    }

    @Override
    public void getFavoriteArticleList() {

        // Filled by paginationBean.toMap and sent as the POST parameters.
        Map<String, String> params = new HashMap<String, String>();
        PaginationBean paginationBean = new PaginationBean();
        paginationBean.count = COUNT;
        // The next page is one past the pages already covered. With 0 items, ceil(0/7)+1 = 1, and
        // with 7 items it is 2. A short first page of 3 items also gives ceil(0.43)+1 = 2. The
        // *1.0 makes the division fractional so ceil can round up, whereas integer 3/7 would be 0
        // and page 1 would be requested again.
        paginationBean.page = (int)Math.ceil(getFavoriteArticleListPresenter.getFavoriteArticleListSize()*1.0/COUNT)+1;
        paginationBean.toMap(params);

        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/favorite/articleList.do"),
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetFavoriteArticleListResponse getFavoriteArticleListResponse = new GetFavoriteArticleListResponse();
                        try {
                            getFavoriteArticleListResponse.fromJson(response);
                            getFavoriteArticleListPresenter.getFavoriteArticleListSucceed(getFavoriteArticleListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed page is reported with the same code and description as a
                            // transport failure.
                            getFavoriteArticleListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/favorite/articleList.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getFavoriteArticleListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/favorite/articleList.do");
                    }
                });

        // The request runs asynchronously, so the presenter's size is read when it is sent, not
        // when the reply comes back.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The field is null until the first page has been requested.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
