/*
 * Sends the plan buy-time request with no arguments; success carries a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IPlanBuyTimePresenter extends IBasePresenter {

    void planBuyTimeToServer();

    void planBuyTimeSucceed(NoReturnResponse response);

}
