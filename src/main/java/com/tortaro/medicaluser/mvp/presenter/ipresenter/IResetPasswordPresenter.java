package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

/**
 * Presenter contract that changes an old password to a new one; success carries no payload.
 */
public interface IResetPasswordPresenter extends IBasePresenter {

    void resetPasswordToServer(String oldPwd, String newPwd);

    void resetPasswordSucceed(NoReturnResponse response);

}
