/*
 * Declares a presenter that sends an ApplymentPackageDescRequest and takes back the matching
 * ApplymentPackageDescResponse, alongside the error and cancel calls from IBasePresenter.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.request.ApplymentPackageDescRequest;
import com.tortaro.medicaluser.mvp.response.ApplymentPackageDescResponse;

public interface IApplymentPackageDescPresenter extends IBasePresenter {

    void applymentPackageDescToServer(ApplymentPackageDescRequest applymentPackageDescRequest);

    void applymentPackageDescSucceed(ApplymentPackageDescResponse applymentPackageDescResponse);

}
