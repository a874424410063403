/*
 * Requests the user's health list with a parameterless GET and reports the parsed list or a
 * failure to a presenter. getHealthList creates the request, keeps it in a field and queues it.
 * The success listener fills a GetHealthListResponse from the JSON and passes it on. Both a
 * network error and a JSON parse error end in volleyError with the same code. cancelRequest
 * cancels whatever request the field currently holds.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetHealthListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetHealthListPresenter;
import com.tortaro.medicaluser.mvp.response.GetHealthListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHealthListModel implements IGetHealthListModel {
    private MyJsonRequest myJsonRequest;
    private IGetHealthListPresenter getHealthListPresenter;

    public GetHealthListModel(IGetHealthListPresenter getHealthListPresenter) {
        this.getHealthListPresenter = getHealthListPresenter;
    }
    @Override
    public void getHealthList() {
        // The list call takes no input, so the third argument is null, where the POST models in
        // this package pass a parameter map.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/health/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetHealthListResponse getHealthListResponse = new GetHealthListResponse();
                        try {
                            getHealthListResponse.fromJson(response);
                            // The success method here is named getHealthListResponse rather than
                            // ending in Succeed, but it plays the same role. It is reached only
                            // when fromJson completes without throwing.
                            getHealthListPresenter.getHealthListResponse(getHealthListResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            getHealthListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/health/list.do");
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getHealthListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/health/list.do");
                    }
                }
        );
        // The queue is looked up with the application instance, and every model here does it the
        // same way. Nothing is sent until the request is added at this step.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }
    @Override
    public void cancelRequest() {
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
