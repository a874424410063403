/*
 * Declares a presenter with an argument-free request for the list of buyable cards and its
 * response callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetCouldBuyCardListResponse;

public interface IGetCouldBuyCardListPresenter extends IBasePresenter {

    void getCouldBuyCardListToServer();

    void getCouldBuyCardListSucceed(GetCouldBuyCardListResponse getCouldBuyCardListResponse);

}
