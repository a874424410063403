package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface ICheckApplyPresenter extends IBasePresenter {

    /**
     * Sends the check application for the given main id.
     */
    void checkApplyModelToServer(String mainId);

    void checkApplyModelSucceed(NoReturnResponse noReturnResponse);

}
