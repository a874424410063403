/*
 * Requests the details of one card by id and reports the outcome to the presenter given at
 * construction. getCard wraps the id in a GetCardRequest and sends that object's map form as the
 * parameters of a POST. It returns before any reply arrives. The success listener parses the JSON
 * into a GetCardResponse for getCardSucceed. A parse failure and a network error both reach
 * volleyError with the show endpoint path. cancelRequest cancels the most recent request.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCardModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCardPresenter;
import com.tortaro.medicaluser.mvp.request.GetCardRequest;
import com.tortaro.medicaluser.mvp.response.GetCardResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardModel implements IGetCardModel {

    private IGetCardPresenter getCardPresenter;
    /**
     * Each getCard call overwrites this field, so only the newest request can be cancelled.
     */
    private MyJsonRequest myJsonRequest;

    public GetCardModel(IGetCardPresenter getCardPresenter) {
        this.getCardPresenter = getCardPresenter;
    }

    @Override
    public void getCard(String cardId) {
        GetCardRequest getCardRequest = new GetCardRequest();
        getCardRequest.cardId = cardId;
        // The card id travels as a parameter built by toMap rather than in the URL, which is why
        // this request carries a map where the list requests pass null.
        myJsonRequest = new MyJsonRequest(Request.Method.POST,
                ServerConst.getServerUrl("/user/api/card/show.do"),
                getCardRequest.toMap(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        GetCardResponse getCardResponse = new GetCardResponse();
                        try {
                            getCardResponse.fromJson(response);
                            // This line runs only after fromJson has finished without throwing, so
                            // the presenter never receives a partly filled response.
                            getCardPresenter.getCardSucceed(getCardResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Uses the same code and description as a transport failure, so the
                            // presenter cannot tell a bad body from a failed call.
                            getCardPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/card/show.do");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getCardPresenter.volleyError(ErrorCode.VOLLEY_ERROR, ErrorDesc.VOLLEY_ERROR_DESC, "/user/api/card/show.do");
                    }
                });

        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Covers cancelRequest arriving before any getCard call.
        if (myJsonRequest != null) {
            myJsonRequest.cancel();
        }
    }
}
