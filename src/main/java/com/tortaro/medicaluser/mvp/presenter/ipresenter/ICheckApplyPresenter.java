package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface ICheckApplyPresenter extends IBasePresenter {

    /**
     * Runs the apply check for the given applyment id.
     */
    void checkApplyModelToServer(String applymentId);

    void checkApplyModelSucceed(NoReturnResponse noReturnResponse);

}
