/*
 * Uploads one health-file record and tells the presenter from construction how it went.
 * addHealthFile posts the bean's own toMap output as the request parameters through the shared
 * queue. A reply is parsed into a NoReturnResponse for addHealthFileSucceed, and a network failure
 * is reported through volleyError with this endpoint's path. cancelRequest stops the latest
 * request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.HealthFileBean;
import com.tortaro.medicaluser.mvp.model.imodel.IAddHealthFileModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IAddHealthFilePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHealthFileModel implements IAddHealthFileModel {
    /**
     * Each addHealthFile call replaces it, so only the newest request can be cancelled.
     */
    private MyJsonRequest myJsonRequest;

    private IAddHealthFilePresenter addHealthFilePresenter;

    public AddHealthFileModel(IAddHealthFilePresenter addHealthFilePresenter) {
        this.addHealthFilePresenter = addHealthFilePresenter;
    }

    @Override
    public void addHealthFile(HealthFileBean healthFileBean) {
        // healthFileBean must be non-null, since its toMap is called before anything is queued.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/health/add.do"), healthFileBean.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    noReturnResponse.fromJson(response);
                    addHealthFilePresenter.addHealthFileSucceed(noReturnResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every network error maps to the same fixed code and description, so the
                // presenter sees only the endpoint path as detail.
                addHealthFilePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/health/add.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check covers a cancel before any upload was started.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
