package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.InsuranceApplyListResponse;

/**
 * Presenter contract for an insurance item's applications, keyed by insurance id, answered via the
 * success callback.
 */
public interface IInsuranceApplyListPresenter extends IBasePresenter {

    void insuranceApplyListToServer(String insuranceId);

    void insuranceApplyListSucceed(InsuranceApplyListResponse response);

}
