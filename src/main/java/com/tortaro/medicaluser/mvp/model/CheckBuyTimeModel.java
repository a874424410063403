/*
 * Sends a parameterless GET to the buy-time check endpoint and hands the parsed result to the
 * presenter given at construction. checkBuyTime builds a MyJsonRequest, keeps it in a field and
 * adds it to the shared queue. Volley then calls one of two listeners: the success listener parses
 * the reply into a NoReturnResponse and calls checkBuySucceed, and the error listener calls
 * volleyError. cancelRequest works through the stored request, so it only has an effect after
 * checkBuyTime has run.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.ICheckBuyTimeModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICheckBuyTimePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBuyTimeModel implements ICheckBuyTimeModel {

    /**
     * Holds only the latest request; calling checkBuyTime twice replaces it, so cancelRequest
     * reaches just the second one.
     */
    private MyJsonRequest myJsonRequest;
    private ICheckBuyTimePresenter checkBuyTimePresenter;

    public CheckBuyTimeModel(ICheckBuyTimePresenter checkBuyTimePresenter) {
        this.checkBuyTimePresenter = checkBuyTimePresenter;
    }

    @Override
    public void checkBuyTime() {
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/check/buyTime.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        NoReturnResponse noReturnResponse = new NoReturnResponse();
                        try {
                            // If parsing throws, the exception is printed and the presenter gets
                            // no callback at all for this request.
                            noReturnResponse.fromJson(response);
                            checkBuyTimePresenter.checkBuySucceed(noReturnResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The VolleyError itself is not inspected, so every kind of failure
                        // reaches the presenter with the same code and description, plus the
                        // endpoint path.
                        checkBuyTimePresenter.volleyError(ErrorCode.VOLLEY_ERROR,
                                ErrorDesc.VOLLEY_ERROR_DESC,
                                "/user/api/check/buyTime.do");
                    }
                });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Null before the first checkBuyTime call; Volley delivers neither listener for a request
        // that has been cancelled.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
