/*
 * Fetches the topic list of one community. The communityId is set on a request bean, the bean's
 * map is posted to the topic endpoint, and the parsed reply goes to the presenter's success
 * callback. Transport failures reach volleyError with the endpoint path. The field keeps the
 * newest request for cancelRequest, so a request from an earlier call can no longer be reached
 * through it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetTopicListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetTopicListPresenter;
import com.tortaro.medicaluser.mvp.request.GetTopicListRequest;
import com.tortaro.medicaluser.mvp.response.GetTopicListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopicListModel implements IGetTopicListModel {

    /**
     * Null until getTopicList runs.
     */
    private MyJsonRequest myJsonRequest;
    private IGetTopicListPresenter getTopicListPresenter;

    /**
     * Every callback of this model goes to this presenter.
     */
    public GetTopicListModel(IGetTopicListPresenter getTopicListPresenter) {
        this.getTopicListPresenter = getTopicListPresenter;
    }


    @Override
    public void getTopicList(String communityId) {
        GetTopicListRequest getTopicListRequest = new GetTopicListRequest();
        // communityId is the only value this method puts on the bean before toMap builds the POST
        // parameters.
        getTopicListRequest.communityId = communityId;

        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/list/topic.do"),
                getTopicListRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetTopicListResponse getTopicListResponse = new GetTopicListResponse();
                        try {
                            // fromJson runs before the success call, so a parse failure skips that
                            // call. The catch only prints the stack trace.
                            getTopicListResponse.fromJson(response);
                            getTopicListPresenter.getTopicListSucceed(getTopicListResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Each network failure is reported with a fixed code and description plus
                        // the path.
                        getTopicListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/list/topic.do");
                    }
                });

        //请求入队
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Covers a cancel before any request exists.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
