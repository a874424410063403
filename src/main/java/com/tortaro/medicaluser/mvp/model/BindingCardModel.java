/*
 * Binds a card to the account by posting its id and password to the card/binding endpoint.
 * bindingCard fills a BindingCardRequest, posts its map form on the shared queue and returns. A
 * reply that parses into a NoReturnResponse is passed to bindingCardSucceed. A network error
 * reaches volleyError together with the endpoint path.
 */
package com.tortaro.medicaluser.mvp.model;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tortaro.medicaluser.MedicalAPP;
import com.tortaro.medicaluser.config.ErrorCode;
import com.tortaro.medicaluser.config.ErrorDesc;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.model.imodel.IBindingCardModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IBindingCardPresenter;
import com.tortaro.medicaluser.mvp.request.BindingCardRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.myrequest.MyJsonRequest;
import com.tortaro.medicaluser.myrequest.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingCardModel implements IBindingCardModel {
    private IBindingCardPresenter bindingCardPresenter;
    /**
     * Overwritten on each bindingCard call, so only the latest request can be cancelled.
     */
    private MyJsonRequest myJsonRequest;

    public BindingCardModel(IBindingCardPresenter bindingCardPresenter) {
        this.bindingCardPresenter = bindingCardPresenter;
    }

    @Override
    public void bindingCard(String cardId, String cardPassWord) {
        BindingCardRequest bindingCardRequest = new BindingCardRequest();
        bindingCardRequest.cardId = cardId;
        // The cardPassWord argument is stored in the cardPassword field. The request's toMap
        // decides which key it is sent under.
        bindingCardRequest.cardPassword = cardPassWord;
        myJsonRequest = new MyJsonRequest(Request.Method.POST, ServerConst.getServerUrl("/user/api/card/binding.do"), bindingCardRequest.toMap(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                NoReturnResponse noReturnResponse = new NoReturnResponse();
                try {
                    noReturnResponse.fromJson(response);
                    bindingCardPresenter.bindingCardSucceed(noReturnResponse);
                } catch (JSONException e) {
                    // On a JSONException the trace is printed and neither presenter method is
                    // called, so the presenter gets no result for this request.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                bindingCardPresenter.volleyError(ErrorCode.VOLLEY_ERROR,ErrorDesc.VOLLEY_ERROR_DESC,"/user/api/card/binding.do");
            }
        });
        SingletonRequestQueue.getInstance(MedicalAPP.getInstance()).addRequestQueue(myJsonRequest);
    }

    @Override
    public void cancelRequest() {
        // Does nothing when bindingCard has not yet run and the field is still null.
        if (myJsonRequest != null){
            myJsonRequest.cancel();
        }
    }
}
