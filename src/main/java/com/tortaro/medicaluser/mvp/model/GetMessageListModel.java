/*
 * Requests the message list with a bodyless GET and passes the parsed list or a network error to a
 * presenter. getMessageList builds the request, stores it in myJsonRequest and queues it. The
 * success listener parses into a GetMessageListResponse. Unlike the error listener, it does not
 * report a parse failure to the presenter. cancelRequest cancels the stored request, which is the
 * one from the latest getMessageList call.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetMessageListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetMessageListPresenter;
import com.tortaro.medicaluser.mvp.response.GetMessageListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessageListModel implements IGetMessageListModel{
    private MyJsonRequest myJsonRequest;
    private IGetMessageListPresenter getMessagelistPresenter;
    public GetMessageListModel(IGetMessageListPresenter getMessagelistPresenter){
        this.getMessagelistPresenter = getMessagelistPresenter;

    }

    @Override
    public void getMessageList() {
        // GET with a null body. Each call replaces the stored request, so only the newest can be
        // cancelled.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/message/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetMessageListResponse getMessageListResponse = new GetMessageListResponse();
                        try{
                            // If fromJson throws, the catch below only prints the stack trace. The
                            // presenter then receives neither getMessageListSucceed nor
                            // volleyError for this request.
                            getMessageListResponse.fromJson(response);
                            getMessagelistPresenter.getMessageListSucceed(getMessageListResponse);
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only transport-level errors reach the presenter here. The path argument
                        // identifies the endpoint for the shared error code.
                        getMessagelistPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/message/list.do");

                    }
                }
        );
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
