/*
 * Recharges a card, given its number as a string and the amount as a double; success carries a
 * NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IRechargeCardPresenter extends IBasePresenter {

    void rechargeCardToServer(String cardNo, double amount);

    void rechargeCardSucceed(NoReturnResponse response);

}
