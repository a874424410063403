/*
 * Declares a presenter that sends a ForegePasswordRequest for a forgotten password and receives a
 * NoReturnResponse in reply.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.request.ForegePasswordRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IForgetPasswordPresenter extends IBasePresenter {

    void forgetPasswordToServer(ForegePasswordRequest foregePasswordRequest);

    void forgetPasswordSucceed(NoReturnResponse noReturnResponse);

}
