/*
 * Fetches the favorite list from the server and hands it to the presenter supplied at
 * construction. getFavoriteList queues a parameterless GET on the shared request queue and returns
 * before the reply. A successful body is parsed into a GetFavoriteListResponse and given to
 * getFavoriteListSucceed. A failed request is reported through volleyError with the favorite list
 * path. cancelRequest cancels the most recently queued request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetFavoriteListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetFavoriteListPresenter;
import com.tortaro.medicaluser.mvp.response.GetFavoriteListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFavoriteListModel implements IGetFavoriteListModel {

    private IGetFavoriteListPresenter getFavoriteListPresenter;
    /**
     * Each getFavoriteList call replaces this reference, so only the newest request is reachable
     * by cancelRequest.
     */
    private MyJsonRequest myJsonRequest;

    public GetFavoriteListModel(IGetFavoriteListPresenter getFavoriteListPresenter) {
        this.getFavoriteListPresenter = getFavoriteListPresenter;
    }

    @Override
    public void getFavoriteList() {
        // The path is repeated in the error callback below, and both copies must change together.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/favorite/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetFavoriteListResponse getFavoriteListResponse = new GetFavoriteListResponse();
                        try {
                            getFavoriteListResponse.fromJson(response);
                            // Reached only after fromJson completes, so the presenter receives a
                            // fully parsed response.
                            getFavoriteListPresenter.getFavoriteListSucceed(getFavoriteListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getFavoriteListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/favorite/list.do");
                    }
                });

        // The call starts asynchronously here, and its result comes back through the listeners.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // This guards against cancelRequest arriving before any getFavoriteList call.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
