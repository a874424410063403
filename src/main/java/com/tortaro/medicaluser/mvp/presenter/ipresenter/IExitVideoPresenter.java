/*
 * Declares a presenter that sends channel and ping strings and receives a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IExitVideoPresenter extends IBasePresenter {

    void exitVideoToServer(String channel, String ping);

    void exitVideoSucceed(NoReturnResponse noReturnResponse);

}
