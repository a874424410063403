/*
 * Applies for a promote item by id; success is reported with a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IPromoteApplyPresenter extends IBasePresenter {

    void promoteApplyToServer(String id);

    void promoteApplySucceed(NoReturnResponse response);

}
