/*
 * Buys a card by id. buyCardToServer shows progress and calls the model, and buyCardSucceed hides
 * progress and either confirms with showBuyCardView or shows the server error. The response type
 * carries only a status, so nothing beyond success or failure reaches the view.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.BuyCardMode;
import com.tortaro.medicaluser.mvp.model.imodel.IBuyCardModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IBuyCardPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IBuyCardView;

public class BuyCardPresenter extends BasePresenter implements IBuyCardPresenter {
    private IBuyCardView buyCardView;

    private IBuyCardModel buyCardModel;

    public BuyCardPresenter(IBuyCardView buyCardView) {
        super(buyCardView);
        this.buyCardView = buyCardView;
        // The model receives this presenter so it has a target to report its outcome to.
        buyCardModel = new BuyCardMode(this);
    }

    @Override
    public void buyCardToServer(String cardId) {
        buyCardView.showProcess(true);
        buyCardModel.buyCard(cardId);
    }

    @Override
    public void buyCardSucceed(NoReturnResponse response) {
        buyCardView.showProcess(false);
        if (response.status.success) {
            buyCardView.showBuyCardView();
        } else {
            buyCardView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        buyCardModel.cancelRequest();
    }
}
