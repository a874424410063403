/*
 * Saves an edited health file by posting the bean's field map to the health edit endpoint, then
 * hands the presenter either a NoReturnResponse or an error. editHealthFile builds, stores and
 * queues one request. A reply that cannot be parsed is reported through volleyError, the same call
 * that a network failure uses. cancelRequest cancels the stored request.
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
import com.tortaro.medicaluser.mvp.model.imodel.IEditHealthFileModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IEditHealthFilePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class EditHealthFileModel implements IEditHealthFileModel {
    /**
     * Holds only the most recent edit request; a second call replaces it.
     */
    private MyJsonRequest myJsonRequest;
    private IEditHealthFilePresenter editHealthFilePresenter;


    public EditHealthFileModel(IEditHealthFilePresenter editHealthFilePresenter) {
        this.editHealthFilePresenter = editHealthFilePresenter;
    }

    @Override
    public void editHealthFile(HealthFileBean healthFile) {
        // healthFile.toMap runs before the request is built, so a null bean throws here and
        // nothing is queued.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/health/edit.do"),
                healthFile.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    noReturnResponse.fromJson(response);
                    editHealthFilePresenter.editHealthFileSucceed(noReturnResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reports the parse failure with the network-error code and description, so
                    // the presenter cannot tell it apart from a connection failure by those
                    // values.
                    editHealthFilePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/health/edit.do");
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The cause of the Volley failure is ignored; the code, description and
                        // path are fixed.
                        editHealthFilePresenter.volleyError(ErrorCode.VOLLEY_ERROR,
                                ErrorDesc.VOLLEY_ERROR_DESC,
                                "/user/api/health/edit.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }


    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            // Does nothing before the first editHealthFile; once a request is cancelled, neither
            // listener runs.
            myJsonRequest.cancel();
        }
    }
}
