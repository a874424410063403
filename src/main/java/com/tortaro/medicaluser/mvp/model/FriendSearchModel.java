/*
 * Searches for friends by a doctor's name and returns the matches to the presenter supplied at
 * construction. friendSearch puts the name into a FriendSearchRequest, converts it to form
 * parameters and enqueues a POST. A parsed FriendSearchResponse goes to friendSearchSucceed.
 * Transport errors and JSON parse failures both go to volleyError with the endpoint path. The last
 * request is kept so that cancelRequest can stop it, for example before a new search replaces it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IFriendSearchModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IFriendSearchPresenter;
import com.tortaro.medicaluser.mvp.request.FriendSearchRequest;
import com.tortaro.medicaluser.mvp.response.FriendSearchResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好友搜索
 */
public class FriendSearchModel implements IFriendSearchModel {
    /**
     * Overwritten by each friendSearch call, so only the newest search can be cancelled.
     */
    private MyJsonRequest myJsonRequest;
    private IFriendSearchPresenter friendSearchPresenter;
    public FriendSearchModel(IFriendSearchPresenter friendSearchPresenter) {
        this.friendSearchPresenter = friendSearchPresenter;
    }

    @Override
    public void friendSearch(String doctorName) {
        // Only doctorName is set on the request, so the search sends that single field.
        FriendSearchRequest friendSearchRequest = new FriendSearchRequest();
        friendSearchRequest.doctorName = doctorName;
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/friend/search.do"),
                friendSearchRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response object is created inside the try. Nothing outside this
                        // block uses it, so handling is the same as creating it before the try.
                        try {
                            FriendSearchResponse friendSearchResponse = new FriendSearchResponse();
                            friendSearchResponse.fromJson(response);
                            friendSearchPresenter.friendSearchSucceed(friendSearchResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures are reported with the same code and path as network
                            // errors.
                            friendSearchPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/friend/search.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error detail in VolleyError is discarded; the presenter receives
                        // only the fixed code, description and path.
                        friendSearchPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/friend/search.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Guards against cancelRequest running before any search has been sent.
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
