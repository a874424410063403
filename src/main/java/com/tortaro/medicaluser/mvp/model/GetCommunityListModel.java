/*
 * Retrieves the community list from the server and forwards it to the presenter given at
 * construction. getCommunityList queues a parameterless GET on the app-wide queue and returns
 * before any reply. A reply is parsed into a GetCommunityListResponse and passed to
 * getCommunityListSucceed. A network failure is reported through volleyError along with the
 * community path. cancelRequest cancels the latest request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCommunityListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCommunityListPresenter;
import com.tortaro.medicaluser.mvp.response.GetCommunityListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCommunityListModel implements IGetCommunityListModel {

    private IGetCommunityListPresenter getCommunityListPresenter;
    /**
     * Holds only the newest request, so a second getCommunityList call leaves the first one
     * uncancellable through this field.
     */
    private MyJsonRequest myJsonRequest;

    public GetCommunityListModel(IGetCommunityListPresenter getCommunityListPresenter) {
        this.getCommunityListPresenter = getCommunityListPresenter;
    }

    @Override
    public void getCommunityList() {
        // This path is passed to getServerUrl unchanged and repeated in the error callback below,
        // so both must be edited together.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/list/community"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetCommunityListResponse getCommunityListResponse = new GetCommunityListResponse();
                        try {
                            getCommunityListResponse.fromJson(response);
                            // Runs only if fromJson succeeds, so the presenter is handed a fully
                            // parsed response.
                            getCommunityListPresenter.getCommunityListSucceed(getCommunityListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getCommunityListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/list/community");
                    }
                });

        // Queuing starts the asynchronous call, and the method returns before either listener
        // fires.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The field is null before the first getCommunityList call.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
