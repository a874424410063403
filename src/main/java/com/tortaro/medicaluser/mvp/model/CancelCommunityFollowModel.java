/*
 * Stops following a community by posting its id to the cancelFollow/community endpoint.
 * cancelCommunityFollow builds a CancelCommunityFollowRequest, queues it and returns. When the
 * reply arrives, it is parsed into a NoReturnResponse and handed to cancelCommunityFollowSucceed.
 * A network failure is passed to volleyError together with the endpoint path, which lets the
 * presenter tell which call failed. cancelRequest cancels the request of the latest call, if there
 * is one.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ICancelCommunityFollowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICancelCommunityFollowPresenter;
import com.tortaro.medicaluser.mvp.request.CancelCommunityFollowRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelCommunityFollowModel implements ICancelCommunityFollowModel {

    private ICancelCommunityFollowPresenter cancelCommunityFollowPresenter;
    /**
     * Holds the request from the most recent cancelCommunityFollow call and is null until the
     * first one.
     */
    private MyJsonRequest myJsonRequest;

    public CancelCommunityFollowModel(ICancelCommunityFollowPresenter cancelCommunityFollowPresenter) {
        this.cancelCommunityFollowPresenter = cancelCommunityFollowPresenter;
    }

    @Override
    public void cancelCommunityFollow(String communityId) {
        CancelCommunityFollowRequest cancelCommunityFollowRequest = new CancelCommunityFollowRequest();
        cancelCommunityFollowRequest.communityId = communityId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/cancelFollow/community.do"), cancelCommunityFollowRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    // The success callback runs only after fromJson returns without throwing.
                    noReturnResponse.fromJson(response);
                    cancelCommunityFollowPresenter.cancelCommunityFollowSucceed(noReturnResponse);
                } catch (JSONException e) {
                    // On a JSONException no callback reaches the presenter; only the stack trace
                    // is printed.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cancelCommunityFollowPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/cancelFollow/community.do");
            }
        });

        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Skips cancelling when cancelCommunityFollow has not run, since the field is then null.
        if (myJsonRequest!=null){
            myJsonRequest.cancel();
        }
    }
}
