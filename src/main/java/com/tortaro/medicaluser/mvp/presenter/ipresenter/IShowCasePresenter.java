/*
 * Requests a case from a ShowCaseRequest object; the success callback receives a ShowCaseResponse,
 * the same type ILastCasePresenter uses.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.request.ShowCaseRequest;
import com.tortaro.medicaluser.mvp.response.ShowCaseResponse;

public interface IShowCasePresenter extends IBasePresenter {

    void showCaseToServer(ShowCaseRequest request);

    void showCaseSucceed(ShowCaseResponse response);

}
