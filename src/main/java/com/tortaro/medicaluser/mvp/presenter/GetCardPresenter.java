/*
 * Fetches one card by id through the model and shows it on the view. The request turns the
 * progress indicator on. getCardSucceed turns it off and then shows either the card data or the
 * server's error code and description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetCardModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCardModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCardPresenter;
import com.tortaro.medicaluser.mvp.response.GetCardResponse;
import com.tortaro.medicaluser.mvp.view.IGetCardView;

public class GetCardPresenter extends BasePresenter implements IGetCardPresenter {
    private IGetCardModel getCardModel;
    private IGetCardView getCardView;

    public GetCardPresenter(IGetCardView view){
        super(view);
        getCardView = view;
        getCardModel =new GetCardModel(this);
    }

    @Override
    public void cancelRequest() {
        // Cancelling goes straight to the model and leaves the progress indicator as it is.
        getCardModel.cancelRequest();
    }

    @Override
    public void getCardToServer(String cardId) {
        getCardView.showProcess(true);
        // cardId is passed on unchanged; nothing here checks it for null or empty.
        getCardModel.getCard(cardId);
    }

    @Override
    public void getCardSucceed(GetCardResponse getCardResponse) {
        // Hiding progress before branching clears the indicator on both outcomes.
        getCardView.showProcess(false);
        if(getCardResponse.status.success){
            getCardView.showGetCardView(getCardResponse.data);
        }else{
            getCardView.showServerError(getCardResponse.status.code,getCardResponse.status.codeDesc);
        }
    }
}
