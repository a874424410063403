/*
 * Fetches a nearby list for a presenter. getNearbyList puts type, coordinates and address name
 * into a request bean, posts the bean's map to the nearby endpoint and hands the parsed response
 * to the presenter. Network failures reach the presenter through volleyError along with the
 * endpoint path, so one presenter can tell which call failed. The last built request is kept in a
 * field so cancelRequest can cancel it. Calling getNearbyList again replaces that field, so only
 * the newest request can be cancelled.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetNearbyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetNearbyListPresenter;
import com.tortaro.medicaluser.mvp.request.GetNearbyListRequest;
import com.tortaro.medicaluser.mvp.response.GetNearbyListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNearbyListModel implements IGetNearbyListModel {

    /**
     * Holds only the most recent request. It is null until getNearbyList first runs, which is why
     * cancelRequest checks it.
     */
    private MyJsonRequest myJsonRequest;
    private IGetNearbyListPresenter getNearbyListPresenter;

    /**
     * This presenter receives every success and error callback from this model.
     */
    public GetNearbyListModel(IGetNearbyListPresenter getNearbyListPresenter) {
        this.getNearbyListPresenter = getNearbyListPresenter;
    }

    @Override
    public void getNearbyList(String type, String latitude, String longitude, String addrName) {
        GetNearbyListRequest getNearbyListRequest = new GetNearbyListRequest();
        getNearbyListRequest.type = type;
        getNearbyListRequest.addrName = addrName;
        getNearbyListRequest.latitude = latitude;
        getNearbyListRequest.longitude = longitude;
        // Latitude and longitude are sent as strings exactly as given; this method does no parsing
        // or range check on them.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/list/nearby.do"),
                getNearbyListRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        //json转bean

                        GetNearbyListResponse getNearbyListResponse = new GetNearbyListResponse();
                        try {
                            // Parsing runs before the success callback, so a JSONException skips
                            // getNearbyListSucceed. The catch only prints the trace, and no error
                            // callback is sent for that response.
                            getNearbyListResponse.fromJson(response);
                            getNearbyListPresenter.getNearbyListSucceed(getNearbyListResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //错误处理
                        getNearbyListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/list/nearby.do");
                    }
                });

        //请求入队
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
