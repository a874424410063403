/*
 * Requests the insurance list without arguments; the result reaches getInsuranceSucceed as a
 * GetInsuranceListResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetInsuranceListResponse;

public interface IGetInsuranceListPresenter extends IBasePresenter {

    void getInsuranceToServer();

    void getInsuranceSucceed(GetInsuranceListResponse response);

}
