/*
 * Declares a presenter that submits an ApplymentApplyBean and receives the ApplymentApplyResponse,
 * with errors and cancelling from IBasePresenter.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.bean.ApplymentApplyBean;
import com.tortaro.medicaluser.mvp.response.ApplymentApplyResponse;

public interface IApplymentApplyPresenter extends IBasePresenter {

    void applymentApplyToServer(ApplymentApplyBean applymentApplyBean);

    void applymentApplySucceed(ApplymentApplyResponse applymentApplyResponse);

}
