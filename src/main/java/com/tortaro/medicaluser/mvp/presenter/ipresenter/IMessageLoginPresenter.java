/*
 * Logs in by passing a whole MessageLoginRequest rather than separate fields, and answers with the
 * same LoginResponse type that ILoginPresenter uses.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.request.MessageLoginRequest;
import com.tortaro.medicaluser.mvp.response.LoginResponse;

public interface IMessageLoginPresenter extends IBasePresenter {

    void messageLoginToServer(MessageLoginRequest request);

    void messageLoginSucceed(LoginResponse response);

}
