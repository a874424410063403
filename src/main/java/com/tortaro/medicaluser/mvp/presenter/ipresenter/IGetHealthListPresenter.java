/*
 * Declares a presenter with an argument-free health list request; its response arrives through
 * getHealthListResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetHealthListResponse;

public interface IGetHealthListPresenter extends IBasePresenter {

    void getHealthListToServer();

    void getHealthListResponse(GetHealthListResponse getHealthListResponse);

}
