/*
 * Declares a presenter that sends a card id to buy and takes a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IBuyCardPresenter extends IBasePresenter {

    void buyCardToServer(String cardId);

    void buyCardSucceed(NoReturnResponse noReturnResponse);

}
