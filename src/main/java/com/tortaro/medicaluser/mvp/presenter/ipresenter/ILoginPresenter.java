/*
 * Sends an account and a password to log in; the success callback receives a LoginResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.LoginResponse;

public interface ILoginPresenter extends IBasePresenter {

    void loginToServer(String account, String password);

    void loginSucceed(LoginResponse response);

}
