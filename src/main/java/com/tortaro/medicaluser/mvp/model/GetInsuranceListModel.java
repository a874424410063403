/*
 * Loads the insurance list from the server and passes the parsed result or an error to a
 * presenter. getInsuranceList builds a bodyless GET request, saves it in myJsonRequest and adds it
 * to the application's request queue. When a reply arrives, the success listener turns it into a
 * GetInsuranceListResponse and calls getInsuranceSucceed. Any JSON problem or network failure goes
 * to volleyError instead. cancelRequest uses the saved request, so it affects only the most recent
 * call.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetInsuranceListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetInsuranceListPresenter;
import com.tortaro.medicaluser.mvp.response.GetInsuranceListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInsuranceListModel implements IGetInsuranceListModel {
    private MyJsonRequest myJsonRequest;
    /**
     * Although named getInsurancePresenter, this holds the list presenter passed to the
     * constructor and receives every callback.
     */
    private IGetInsuranceListPresenter getInsurancePresenter;

    public GetInsuranceListModel(IGetInsuranceListPresenter getInsurancePresenter) {
        this.getInsurancePresenter = getInsurancePresenter;
    }

    @Override
    public void getInsuranceList() {
        // Each call builds a new request and overwrites this field. An earlier request that is
        // still in flight keeps running and can still call the presenter.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/insurance/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetInsuranceListResponse getInsuranceListResponse = new GetInsuranceListResponse();
                        try {
                            getInsuranceListResponse.fromJson(response);
                            getInsurancePresenter.getInsuranceSucceed(getInsuranceListResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The presenter cannot tell this parse failure from a network error,
                            // since both pass the same code, description and path.
                            getInsurancePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/insurance/list.do");
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getInsurancePresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/insurance/list.do");
                    }
                }
        );
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
