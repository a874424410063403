/*
 * Follows a community by posting its id to the follow endpoint. The reply is parsed into a
 * NoReturnResponse and handed to the presenter's communityFollowSucceed, while a network failure
 * goes to volleyError instead. The model keeps the last queued request so cancelRequest can cancel
 * it, and the presenter fixed at construction receives every callback.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ICommunityFollowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICommunityFollowPresenter;
import com.tortaro.medicaluser.mvp.request.CommunityFollowRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityFollowModel implements ICommunityFollowModel {
    /**
     * Set by communityFollow and read by cancelRequest; a second follow call overwrites it even if
     * the first one has not been answered.
     */
    private MyJsonRequest myJsonRequest;
    private ICommunityFollowPresenter communityFollowPresenter;

    public CommunityFollowModel(ICommunityFollowPresenter communityFollowPresenter) {
        this.communityFollowPresenter = communityFollowPresenter;
    }

    @Override
    public void communityFollow(String communityId) {
        CommunityFollowRequest communityFollowRequest = new CommunityFollowRequest();
        // The id is sent as given, with no check for null or empty.
        communityFollowRequest.communityId = communityId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/follow/community.do"),
                communityFollowRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        NoReturnResponse noReturnResponse = new NoReturnResponse();
                        try {
                            // On JSONException the trace is printed and the presenter gets
                            // nothing, so a malformed reply looks the same to it as no reply.
                            noReturnResponse.fromJson(response);
                            communityFollowPresenter.communityFollowSucceed(noReturnResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley error, whatever its cause, yields the same fixed code and
                        // description, with the endpoint path as the third argument.
                        communityFollowPresenter.volleyError(ErrorCode.VOLLEY_ERROR,
                                ErrorDesc.VOLLEY_ERROR_DESC,
                                "/user/api/follow/community.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            // Cancelling stops delivery to both listeners; calling cancelRequest before
            // communityFollow does nothing.
            myJsonRequest.cancel();
        }
    }
}
