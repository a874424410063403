/*
 * Fetches the friend list from the server and hands the outcome to a presenter. getFriendList
 * builds a GET request with no body, stores it in myJsonRequest and adds it to the shared request
 * queue. Later, one of two listeners runs: the success listener parses the JSON into a
 * GetFriendListResponse and forwards it, and the error listener forwards an error code.
 * cancelRequest works on the same field, so it can reach only the request built by the latest
 * getFriendList call.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetFriendListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetFriendListPresenter;
import com.tortaro.medicaluser.mvp.response.GetFriendListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendListModel implements IGetFriendListModel {
    private MyJsonRequest myJsonRequest;
    /**
     * Receives every outcome. It is set once by the constructor and never checked for null, so a
     * null presenter fails only when a listener fires.
     */
    private IGetFriendListPresenter getFriendListPresenter;
    public GetFriendListModel(IGetFriendListPresenter getFriendListPresenter) {
        this.getFriendListPresenter = getFriendListPresenter;
    }
    @Override
    public void getFriendList() {
        // A GET with a null third argument sends no parameters. Assigning the field replaces any
        // earlier request, which then can no longer be cancelled through this model.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/friend/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetFriendListResponse getFriendListResponse = new GetFriendListResponse();
                        try {
                            // Parsing finishes before the success callback, so the presenter only
                            // gets a fully parsed object. If a JSONException is thrown part-way,
                            // the partly filled object is dropped.
                            getFriendListResponse.fromJson(response);
                            getFriendListPresenter.getFriendListSucceed(getFriendListResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body is reported with the same code and text as a
                            // network failure. Only the path argument tells the presenter which
                            // call failed.
                            getFriendListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/friend/list.do");
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getFriendListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/friend/list.do");
                    }
                }
        );
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }
    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
