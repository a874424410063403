package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.CheckShowResponse;

public interface ICheckShowPresenter extends IBasePresenter {

    /**
     * Fetches the check record with the given id.
     */
    void checkShowToServer(String checkId);

    void checkShowSucceed(CheckShowResponse checkShowResponse);

}
