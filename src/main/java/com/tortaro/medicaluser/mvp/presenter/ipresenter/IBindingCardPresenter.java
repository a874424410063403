package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IBindingCardPresenter extends IBasePresenter {

    /**
     * Binds a card by its barcode number and password.
     */
    void bindingCardToServer(String cardNumberBarCode, String password);

    void bindingCardSucceed(NoReturnResponse noReturnResponse);

}
