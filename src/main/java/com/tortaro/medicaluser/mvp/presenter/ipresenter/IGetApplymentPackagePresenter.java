/*
 * Declares a presenter with an argument-free package list request and its ApplymentPackageResponse
 * callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.ApplymentPackageResponse;

public interface IGetApplymentPackagePresenter extends IBasePresenter {

    void getApplymentPackageListToServer();

    void getApplymentPackageListSucceed(ApplymentPackageResponse applymentPackageResponse);

}
