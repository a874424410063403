/*
 * Loads favorite videos page by page and passes each page to the presenter given at construction.
 * getFavoriteVideoList reads how many videos the presenter already holds and turns that into the
 * next page number using a page size of 10. It then POSTs the page and count as parameters. The
 * reply becomes a GetFavoriteVideoListResponse for getFavoriteVideoListSucceed, and a parse
 * failure or network error becomes volleyError. Because paging follows the presenter's count, that
 * count must include earlier pages before the next request.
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
import com.tortaro.medicaluser.mvp.model.imodel.IGetFavoriteVideoListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetFavoriteVideoListPresenter;
import com.tortaro.medicaluser.mvp.response.GetFavoriteVideoListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFavoriteVideoListModel implements IGetFavoriteVideoListModel {

    private IGetFavoriteVideoListPresenter getFavoriteVideoListPresenter;
    /**
     * Only the most recent page request is kept, so an older one cannot be cancelled once a newer
     * call replaces it.
     */
    private MyJsonRequest myJsonRequest;

    /**
     * This is the page size both sent to the server and used to compute the next page number.
     */
    private static final int COUNT = 10;

    public GetFavoriteVideoListModel(IGetFavoriteVideoListPresenter getFavoriteVideoListPresenter) {
        this.getFavoriteVideoListPresenter = getFavoriteVideoListPresenter;
    }

    @Override
    public void getFavoriteVideoList() {

        // Populated by paginationBean.toMap and sent as the POST parameters.
        Map<String, String> params = new HashMap<String, String>();
        PaginationBean paginationBean = new PaginationBean();
        paginationBean.count = COUNT;
        // The next page is one past those already covered. With 0 videos, ceil(0/10)+1 = 1, and
        // with 10 videos it is 2. With 4 videos, ceil(0.4)+1 = 2 as well. The *1.0 keeps the
        // division fractional, whereas integer 4/10 would be 0 and page 1 would be requested
        // again.
        paginationBean.page = (int)Math.ceil(getFavoriteVideoListPresenter.getFavoriteVideoListSize()*1.0/COUNT)+1;
        paginationBean.toMap(params);

        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/favorite/videoList.do"),
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetFavoriteVideoListResponse getFavoriteVideoListResponse = new GetFavoriteVideoListResponse();
                        try {
                            getFavoriteVideoListResponse.fromJson(response);
                            getFavoriteVideoListPresenter.getFavoriteVideoListSucceed(getFavoriteVideoListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An unparseable page is reported with the same code and description
                            // as a network error.
                            getFavoriteVideoListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/favorite/videoList.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getFavoriteVideoListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/favorite/videoList.do");
                    }
                });

        // The request is sent asynchronously, so the page number reflects the presenter's size at
        // queuing time.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The field is null until the first video page has been requested.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
