/*
 * Loads the plan list with a GET that carries no parameters and reports the result to its
 * presenter. The JSON body is parsed into a GetPlanListResponse and passed to getPlanListSucceed.
 * A Volley failure calls volleyError, tagged with the endpoint path. The request is stored so
 * cancelRequest can drop it later.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetPlanListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetPlanListPresenter;
import com.tortaro.medicaluser.mvp.response.GetPlanListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlanListModel implements IGetPlanListModel {
    /**
     * Holds only the latest request. Each getPlanList call overwrites it, and it stays null before
     * the first call.
     */
    private MyJsonRequest myJsonRequest;
    private IGetPlanListPresenter getPlanListPresenter;

    public GetPlanListModel(IGetPlanListPresenter getPlanListPresenter) {
        this.getPlanListPresenter = getPlanListPresenter;
    }

    @Override
    public void getPlanList() {
        // No parameters are sent, so the third argument is null rather than a map.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/plan/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        //json转bean
                        GetPlanListResponse getPlanListResponse = new GetPlanListResponse();
                        try {
                            // If fromJson throws, getPlanListSucceed is not reached. The catch
                            // only prints the stack trace, so the presenter gets no callback for
                            // that response.
                            getPlanListResponse.fromJson(response);
                            getPlanListPresenter.getPlanListSucceed(getPlanListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getPlanListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/plan/list.do");
                    }
                });

        //请求入队
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check covers cancelRequest being called before any getPlanList call.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
