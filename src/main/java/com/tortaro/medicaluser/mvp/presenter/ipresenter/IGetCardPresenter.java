/*
 * Declares a presenter that requests one card by id and receives a GetCardResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetCardResponse;

public interface IGetCardPresenter extends IBasePresenter {

    void getCardToServer(String cardId);

    void getCardSucceed(GetCardResponse getCardResponse);

}
