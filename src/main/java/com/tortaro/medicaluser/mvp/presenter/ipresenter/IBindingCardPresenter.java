package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IBindingCardPresenter extends IBasePresenter {

    /**
     * Binds a card by its id and password.
     */
    void bindingCardToServer(String cardId, String cardPassword);

    void bindingCardSucceed(NoReturnResponse noReturnResponse);

}
