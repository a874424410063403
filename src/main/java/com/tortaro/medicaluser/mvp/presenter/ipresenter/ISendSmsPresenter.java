/*
 * Sends an SMS request for the given phone number; success carries a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface ISendSmsPresenter extends IBasePresenter {

    void sendSmsToServer(String phone);

    void sendSmsSucceed(NoReturnResponse response);

}
