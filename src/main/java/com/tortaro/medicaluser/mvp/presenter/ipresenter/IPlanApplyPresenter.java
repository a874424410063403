/*
 * Applies for a plan by id; success is reported through a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IPlanApplyPresenter extends IBasePresenter {

    void planApplyToServer(String id);

    void planApplySucceed(NoReturnResponse response);

}
