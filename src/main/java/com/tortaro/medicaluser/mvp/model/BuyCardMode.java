/*
 * Buys a card by id through the card/buy endpoint and reports back to a presenter. buyCard wraps
 * the id in a BuyCardRequest, posts it on the shared queue and returns. A reply that parses into a
 * NoReturnResponse goes to buyCardSucceed. A network error goes to volleyError with the endpoint
 * path.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IBuyCardModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IBuyCardPresenter;
import com.tortaro.medicaluser.mvp.request.BuyCardRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCardMode implements IBuyCardModel {
    private IBuyCardPresenter buyCardPresenter;
    /**
     * Replaced on each buyCard call, so cancelRequest reaches only the latest purchase request.
     */
    private MyJsonRequest myJsonRequest;

    public BuyCardMode(IBuyCardPresenter buyCardPresenter) {
        this.buyCardPresenter = buyCardPresenter;
    }

    @Override
    public void buyCard(String cardId) {
        BuyCardRequest buyCardRequest = new BuyCardRequest();
        buyCardRequest.cardId = cardId;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/card/buy.do"), buyCardRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    noReturnResponse.fromJson(response);
                    buyCardPresenter.buyCardSucceed(noReturnResponse);
                } catch (JSONException e) {
                    // A reply that fails to parse is only logged, and no presenter callback
                    // follows.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The endpoint path is passed along so the presenter knows which call the error
                // belongs to.
                buyCardPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/card/buy.do");
            }
        });

        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // The null check covers cancelling before buyCard has ever been called.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
