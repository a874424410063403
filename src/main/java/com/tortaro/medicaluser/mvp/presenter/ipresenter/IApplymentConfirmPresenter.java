/*
 * Declares a presenter that sends an ApplymentBean for confirmation and receives an
 * ApplymentConfirmResponse in reply.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.bean.ApplymentBean;
import com.tortaro.medicaluser.mvp.response.ApplymentConfirmResponse;

public interface IApplymentConfirmPresenter extends IBasePresenter {

    void applymentConfirmToserver(ApplymentBean applymentBean);

    void applymentConfirmSucceed(ApplymentConfirmResponse applymentConfirmResponse);

}
