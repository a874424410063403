/*
 * Binds a card by id and password through the model and tells the view when it worked. The
 * response carries no payload, so success is signalled only by calling showBindingCardView with no
 * arguments. A failed status shows the server code and description instead, and progress is hidden
 * before either.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.BindingCardModel;
import com.tortaro.medicaluser.mvp.model.imodel.IBindingCardModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IBindingCardPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IBindingCardView;

public class BindingCardPresenter extends BasePresenter implements IBindingCardPresenter {
    private IBindingCardView bindingCardView;

    private IBindingCardModel bindingCardModel;

    public BindingCardPresenter(IBindingCardView bindingCardView) {
        super(bindingCardView);
        this.bindingCardView = bindingCardView;
        bindingCardModel = new BindingCardModel(this);
    }

    @Override
    public void bindingCardToServer(String cardId, String cardPassword) {
        bindingCardView.showProcess(true);
        // Both values go to the model as given; the presenter does no checking of either.
        bindingCardModel.bindingCard(cardId, cardPassword);
    }

    @Override
    public void bindingCardSucceed(NoReturnResponse response) {
        bindingCardView.showProcess(false);
        if (response.status.success) {
            bindingCardView.showBindingCardView();
        } else {
            bindingCardView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        bindingCardModel.cancelRequest();
    }
}
