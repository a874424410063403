/*
 * Declares a presenter that sends an applyment id and receives an ApplymentSubResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.ApplymentSubResponse;

public interface IApplymentSubPresenter extends IBasePresenter {

    void applymentSubToServer(String applymentId);

    void applymentSubSucceed(ApplymentSubResponse applymentSubResponse);

}
