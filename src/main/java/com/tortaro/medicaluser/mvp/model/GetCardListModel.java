/*
 * Fetches the card list from the server and passes the outcome to the presenter supplied at
 * construction. getCardList queues a GET request on the app-wide queue and returns at once. Later,
 * a listener parses the JSON into a GetCardListResponse and hands it to getCardListSucceed. A
 * parse failure or a network error each becomes a volleyError call that carries the endpoint path.
 * cancelRequest cancels the most recently queued request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCardListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCardListPresenter;
import com.tortaro.medicaluser.mvp.response.GetCardListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardListModel implements IGetCardListModel {

    private IGetCardListPresenter getCardListPresenter;
    /**
     * Only the latest request is kept here, so after two getCardList calls the first request is
     * out of cancelRequest's reach.
     */
    private MyJsonRequest myJsonRequest;

    public GetCardListModel(IGetCardListPresenter getCardListPresenter) {
        this.getCardListPresenter = getCardListPresenter;
    }

    @Override
    public void getCardList() {
        // No parameter map is passed, so this GET goes to the list endpoint with nothing but the
        // URL.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/card/list.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetCardListResponse getCardListResponse = new GetCardListResponse();
                        try {
                            getCardListResponse.fromJson(response);
                            getCardListPresenter.getCardListSucceed(getCardListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body is reported with the same code and description as a
                            // transport error, so the presenter sees both cases the same way.
                            getCardListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/card/list.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getCardListPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/card/list.do");
                    }
                });

        // Adding the request to the shared queue starts it asynchronously, and the result arrives
        // only through the listeners above.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Guards against cancelRequest being called before getCardList has created any request.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
