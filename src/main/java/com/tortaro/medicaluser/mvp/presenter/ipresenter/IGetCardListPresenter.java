/*
 * Declares a presenter with an argument-free card list request and its GetCardListResponse
 * callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetCardListResponse;

public interface IGetCardListPresenter extends IBasePresenter {

    void getCardListToServer();

    void getCardListSucceed(GetCardListResponse getCardListResponse);

}
