/*
 * Applies for an insurance item by id; success is reported with a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IInsuranceApplyPresenter extends IBasePresenter {

    void insuranceApplyToServer(String id);

    void insuranceApplySucceed(NoReturnResponse response);

}
