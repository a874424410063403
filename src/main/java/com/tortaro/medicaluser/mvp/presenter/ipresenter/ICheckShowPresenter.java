package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.CheckShowResponse;

public interface ICheckShowPresenter extends IBasePresenter {

    /**
     * Fetches the check details for the given package id.
     */
    void checkShowToServer(String packageId);

    void checkShowSucceed(CheckShowResponse checkShowResponse);

}
