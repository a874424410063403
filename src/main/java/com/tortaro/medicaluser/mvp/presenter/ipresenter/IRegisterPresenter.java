/*
 * Registers by passing a single RegisterRequest object rather than separate fields; success
 * carries a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.request.RegisterRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IRegisterPresenter extends IBasePresenter {

    void registerToServer(RegisterRequest request);

    void registerSucceed(NoReturnResponse response);

}
