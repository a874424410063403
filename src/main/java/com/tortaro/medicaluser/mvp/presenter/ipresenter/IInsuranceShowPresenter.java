/*
 * Requests one insurance item's details by id; the success callback receives an
 * InsuranceShowResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.InsuranceShowResponse;

public interface IInsuranceShowPresenter extends IBasePresenter {

    void insuranceShowToServer(String id);

    void insuranceShowSucceed(InsuranceShowResponse response);

}
