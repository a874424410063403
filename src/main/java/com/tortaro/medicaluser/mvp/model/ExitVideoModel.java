/*
 * Posts an exit-video call carrying a name and a ping value, and reports the result to the
 * presenter passed at construction. exitVideo packs both strings into an ExitVideoRequest,
 * converts it to form parameters and enqueues a POST on the shared request queue. A successfully
 * parsed NoReturnResponse goes to exitVideoSucceed. Network errors and JSON parse failures both go
 * to volleyError with the endpoint path. cancelRequest stops the last request sent.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IExitVideoModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IExitVideoPresenter;
import com.tortaro.medicaluser.mvp.request.ExitVideoRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退出视频
 */
public class ExitVideoModel implements IExitVideoModel {
    /**
     * Only the latest request is remembered. Calling exitVideo twice replaces the reference, so an
     * earlier request can no longer be cancelled from here.
     */
    private MyJsonRequest myJsonRequest;
    private IExitVideoPresenter exitVideoPresenter;

    public ExitVideoModel(IExitVideoPresenter exitVideoPresenter) {
        this.exitVideoPresenter = exitVideoPresenter;
    }

    @Override
    public void exitVideo(String name,String ping) {
        // A fresh request object is built on each call, so values from an earlier exit are never
        // carried into the next one.
        ExitVideoRequest exitVideoRequest = new ExitVideoRequest();
        exitVideoRequest.name = name;
        exitVideoRequest.ping = ping;
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/common/applyconsult/video/exitVideo.do"),
                exitVideoRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        NoReturnResponse noReturnResponse = new NoReturnResponse();
                        try {
                            noReturnResponse.fromJson(response);
                            exitVideoPresenter.exitVideoSucceed(noReturnResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures are reported with the same code, description and path
                            // as transport errors, so the presenter cannot tell them apart.
                            exitVideoPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/common/applyconsult/video/exitVideo.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        exitVideoPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC,"/common/applyconsult/video/exitVideo.do");
                    }
                });
        // exitVideo returns once the request is queued. The outcome arrives later, and only
        // through the two listeners above.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Guards against cancelRequest running before any exitVideo call has created a request.
        if(myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
