/*
 * Saves an edited case history by posting the bean's field map to the case edit endpoint, then
 * reports the NoReturnResponse outcome to the presenter. editCase builds the request directly from
 * CaseHistoryBean.toMap, keeps it and queues it. Success goes to editCaseSucceed, network failure
 * goes to volleyError, and cancelRequest cancels the kept request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;
import com.tortaro.medicaluser.mvp.model.imodel.IEditCaseModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IEditCasePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class EditCaseModel implements IEditCaseModel {
    /**
     * Overwritten by each editCase call.
     */
    private MyJsonRequest myJsonRequest;
    private IEditCasePresenter editCasePresenter;

    public EditCaseModel(IEditCasePresenter editCasePresenter) {
        this.editCasePresenter = editCasePresenter;
    }

    @Override
    public void editCase(CaseHistoryBean caseHistory) {
        // caseHistory must be non-null, because toMap is called on it before the request exists; a
        // null bean throws here and nothing is queued.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/case/edit.do"),
                caseHistory.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        NoReturnResponse noReturnResponse = new NoReturnResponse();
                        try {
                            // Parse errors are only printed, so the presenter receives no callback
                            // for that edit.
                            noReturnResponse.fromJson(response);
                            editCasePresenter.editCaseSucceed(noReturnResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The VolleyError is not examined; every failure reports the same fixed
                        // code, description and path.
                        editCasePresenter.volleyError(ErrorCode.VOLLEY_ERROR,
                                ErrorDesc.VOLLEY_ERROR_DESC,
                                "/user/api/case/edit.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            // Stops delivery to either listener for the last queued edit; does nothing if no edit
            // has been made.
            myJsonRequest.cancel();
        }
    }
}
