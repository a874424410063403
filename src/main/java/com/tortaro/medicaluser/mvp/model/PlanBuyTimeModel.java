/*
 * Queries the plan buy-time endpoint with a GET that takes no parameters and hands the outcome to
 * the presenter. planBuyTime builds a MyJsonRequest whose listeners either parse the reply into a
 * NoReturnResponse and call planBuyTimeSucceed, or report a fixed Volley error. The request goes
 * on the shared queue from MedicalAPP, and cancelRequest cancels the one built last.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IPlanBuyTimeModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IPlanBuyTimePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanBuyTimeModel implements IPlanBuyTimeModel {
    private IPlanBuyTimePresenter planBuyTimePresenter;
    private MyJsonRequest myJsonRequest;

    public PlanBuyTimeModel(IPlanBuyTimePresenter planBuyTimePresenter) {
        this.planBuyTimePresenter = planBuyTimePresenter;
    }


    public void planBuyTime() {
        // No parameter map is given because this call takes no input.
        myJsonRequest = new MyJsonRequest(Request.Method.GET, ServerConst.getServerUrl("/user/api/plan/buyTime.do"), null , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    // The server's reply is read into a NoReturnResponse, and the presenter is
                    // called only if fromJson does not throw.
                    noReturnResponse.fromJson(response);
                    planBuyTimePresenter.planBuyTimeSucceed(noReturnResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The VolleyError is discarded in favour of the fixed code, the description and
                // this path.
                planBuyTimePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/plan/buyTime.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Each planBuyTime call overwrites this field, so only the newest request is cancelled.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
