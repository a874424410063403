package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.InsuranceApplyListResponse;

/**
 * Presenter contract for a user's insurance applications, keyed by user id, answered through the
 * success callback.
 */
public interface IInsuranceApplyListPresenter extends IBasePresenter {

    void insuranceApplyListToServer(String userId);

    void insuranceApplyListSucceed(InsuranceApplyListResponse response);

}
