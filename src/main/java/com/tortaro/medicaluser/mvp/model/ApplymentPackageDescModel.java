/*
 * Loads the description of an applyment consult package for an ApplymentPackageDescRequest and
 * passes it to the presenter given at construction. applymentPackageDesc posts the request's toMap
 * output to a common home-page endpoint through the shared queue. A reply is parsed into an
 * ApplymentPackageDescResponse for applymentPackageDescSucceed. A network failure goes to
 * volleyError with that endpoint's path. The latest request is kept for cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentPackageDescModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentPackageDescPresenter;
import com.tortaro.medicaluser.mvp.request.ApplymentPackageDescRequest;
import com.tortaro.medicaluser.mvp.response.ApplymentPackageDescResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplymentPackageDescModel implements IApplymentPackageDescModel {
    /**
     * Each applymentPackageDesc call overwrites it, so earlier requests can't be cancelled through
     * this model.
     */
    private MyJsonRequest myJsonRequest;
    private IApplymentPackageDescPresenter applymentPackageDescPresenter;

    public ApplymentPackageDescModel(IApplymentPackageDescPresenter applymentPackageDescPresenter) {
        this.applymentPackageDescPresenter = applymentPackageDescPresenter;
    }

    @Override
    public void applymentPackageDesc(ApplymentPackageDescRequest applymentPackageDescRequest) {
        // The caller builds and owns the request object; it must be non-null, since toMap is
        // called on it immediately.
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/common/api/homePage/applyconsultPackageShow.do"), applymentPackageDescRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ApplymentPackageDescResponse applymentPackageDescResponse = new ApplymentPackageDescResponse();
                try {
                    applymentPackageDescResponse.fromJson(response);
                    applymentPackageDescPresenter.applymentPackageDescSucceed(applymentPackageDescResponse);
                } catch (JSONException e) {
                    // A parse failure is only logged, and the presenter receives neither a success
                    // nor an error callback.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // All Volley failures are reduced to the fixed error code and description, with
                // the endpoint path as the only detail.
                applymentPackageDescPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/common/api/homePage/applyconsultPackageShow.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check lets cancelRequest run before any description was requested.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
