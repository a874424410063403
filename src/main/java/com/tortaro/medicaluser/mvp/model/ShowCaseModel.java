/*
 * Posts a caller-built case request to the case show endpoint and hands the parsed case response
 * to the presenter. The Context given at construction is passed into every ShowCaseResponse built
 * here. A network error and a JSON parse failure both end in the same presenter error callback, so
 * each response or error leads to one presenter call.
 */
package com.tortaro.medicaluser.mvp.model;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IShowCaseModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IShowCasePresenter;
import com.tortaro.medicaluser.mvp.request.ShowCaseRequest;
import com.tortaro.medicaluser.mvp.response.ShowCaseResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowCaseModel implements IShowCaseModel {
    //额外参数
    private Context context;
    //中间量
    private IShowCasePresenter showCasePresenter;
    //我的json请求
    private MyJsonRequest myJsonRequest;

    public ShowCaseModel(Context context, IShowCasePresenter showCasePresenter) {
        this.showCasePresenter = showCasePresenter;
        this.context = context;
    }
    @Override
    public void showCase(ShowCaseRequest showCaseRequest) {
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/case/show.do"), showCaseRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // This response type needs the Context, unlike the status-only replies used by
                    // the other models.
                    ShowCaseResponse showCaseResponse = new ShowCaseResponse(context);
                    showCaseResponse.fromJson(response);
                    showCasePresenter.showCaseSucceed(showCaseResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure is reported exactly like a network error, so the presenter
                    // cannot tell the two apart.
                    showCasePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/case/show.do");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                showCasePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/case/show.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            // Only the latest showCase request is cancelled, since each call replaces the field.
            myJsonRequest.cancel();
        }
    }
}
