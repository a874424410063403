package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

/**
 * Presenter contract that resets the password for an account; success carries no payload.
 */
public interface IResetPasswordPresenter extends IBasePresenter {

    void resetPasswordToServer(String account, String password);

    void resetPasswordSucceed(NoReturnResponse response);

}
