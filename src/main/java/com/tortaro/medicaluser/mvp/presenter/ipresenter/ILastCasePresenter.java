/*
 * Requests the last case without arguments and answers with the same ShowCaseResponse type that
 * IShowCasePresenter uses.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.ShowCaseResponse;

public interface ILastCasePresenter extends IBasePresenter {

    void getLastCaseToServer();

    void getLastCaseSucceed(ShowCaseResponse response);

}
