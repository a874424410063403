/*
 * Declares a presenter with an argument-free buy-time check and its NoReturnResponse callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface ICheckBuyTimePresenter extends IBasePresenter {

    void checkBuyTimeToServer();

    void checkBuySucceed(NoReturnResponse noReturnResponse);

}
