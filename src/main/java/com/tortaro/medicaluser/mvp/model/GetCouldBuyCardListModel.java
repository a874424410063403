/*
 * Fetches the card list from the couldBuy endpoint and passes the result to the presenter given at
 * construction. getCouldBufCardList queues a parameterless GET on the shared request queue and
 * returns without waiting. On reply, the JSON is parsed into a GetCouldBuyCardListResponse and
 * delivered to getCouldBuyCardListSucceed. A parse failure and a request failure both go to
 * volleyError with the couldBuy path, so the presenter handles them in one place. cancelRequest
 * cancels the request queued last.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCouldBuyCardListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCouldBuyCardListPresenter;
import com.tortaro.medicaluser.mvp.response.GetCouldBuyCardListResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCouldBuyCardListModel implements IGetCouldBuyCardListModel {

    private IGetCouldBuyCardListPresenter getCouldBuyCardlistPresenter;
    /**
     * Overwritten by each getCouldBufCardList call, so only the most recent request can be
     * cancelled here.
     */
    private MyJsonRequest myJsonRequest;

    public GetCouldBuyCardListModel(IGetCouldBuyCardListPresenter getCouldBuyCardlistPresenter) {
        this.getCouldBuyCardlistPresenter = getCouldBuyCardlistPresenter;
    }

    @Override
    public void getCouldBufCardList() {
        // The endpoint string appears again in both volleyError calls below, so any change to the
        // path must be made in all three places.
        myJsonRequest = new MyJsonRequest(Request.Method.GET,
                ServerConst.getServerUrl("/user/api/card/couldBuy.do"),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetCouldBuyCardListResponse getCouldBuyCardListResponse = new GetCouldBuyCardListResponse();
                        try {
                            getCouldBuyCardListResponse.fromJson(response);
                            getCouldBuyCardlistPresenter.getCouldBuyCardListSucceed(getCouldBuyCardListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that cannot be parsed is reported with the same code and
                            // description as a network error.
                            getCouldBuyCardlistPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/card/couldBuy.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getCouldBuyCardlistPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/card/couldBuy.do");
                    }
                });

        // The request starts asynchronously here, and its outcome comes only through the
        // listeners.
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check handles cancelRequest being called before any list request exists.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
