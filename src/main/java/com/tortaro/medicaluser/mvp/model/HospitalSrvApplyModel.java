/*
 * Sends a hospital-service application to the server and reports the outcome to a presenter.
 * hospitalSrvApply copies its five arguments into a HospitalSrvApplyRequest, posts that request's
 * map to the apply endpoint through the shared singleton queue, and returns at once. The result
 * arrives later through one of the two listeners. A parsed reply, a parse failure and a network
 * error each end in one presenter call. The latest request is kept in a field so that
 * cancelRequest can stop it.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IHospitalSrvApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IHospitalSrvApplyPresenter;
import com.tortaro.medicaluser.mvp.request.HospitalSrvApplyRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalSrvApplyModel implements IHospitalSrvApplyModel {
    /**
     * Receives every outcome of the request; it is set once in the constructor and used by both
     * listeners.
     */
    private IHospitalSrvApplyPresenter hospitalSrvApplyPresenter;
    /**
     * Holds only the most recently built request; a second hospitalSrvApply call overwrites it,
     * after which cancelRequest can reach only the newer one.
     */
    private MyJsonRequest myJsonRequest;

    public HospitalSrvApplyModel(IHospitalSrvApplyPresenter hospitalSrvApplyPresenter) {
        this.hospitalSrvApplyPresenter = hospitalSrvApplyPresenter;
    }

    @Override
    public void hospitalSrvApply(String hospitalName, String planTime, String applyTime, String remark, String serviceId) {
        HospitalSrvApplyRequest hospitalSrvApplyRequest = new HospitalSrvApplyRequest();
        hospitalSrvApplyRequest.hospitalName = hospitalName;
        hospitalSrvApplyRequest.planTime = planTime;
        hospitalSrvApplyRequest.applyTime = applyTime;
        hospitalSrvApplyRequest.remark = remark;
        hospitalSrvApplyRequest.serviceId = serviceId;
        // The same endpoint path appears in the URL and in both error calls below, so a change to
        // the path has to be made in all three places to keep error reports matching the request.
        myJsonRequest = new MyJsonRequest
                (Request.Method.POST,
                        ServerConst.getServerUrl("/user/api/hospital_srv/apply.do"),
                        hospitalSrvApplyRequest.toMap(),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                NoReturnResponse noReturnResponse = new NoReturnResponse();
                                try {
                                    // If fromJson throws, the success call on the next line is
                                    // skipped and control moves to the catch block.
                                    noReturnResponse.fromJson(response);
                                    hospitalSrvApplyPresenter.hospitalSrvApplySucceed(noReturnResponse);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A parse failure is reported with the same code and
                                    // description as a network failure, so only the path argument,
                                    // not the code, tells the presenter which call failed.
                                    hospitalSrvApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/hospital_srv/apply.do");
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The VolleyError is not passed on; the presenter gets only the
                                // fixed code, the description and the endpoint path.
                                hospitalSrvApplyPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/hospital_srv/apply.do");
                            }
                        });

        // Queuing is asynchronous, so this method returns before either listener runs.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);

    }

    @Override
    public void cancelRequest() {
        // Before the first hospitalSrvApply call the field is null and cancelling does nothing;
        // once a request is cancelled, Volley does not deliver its reply to the listeners above.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
