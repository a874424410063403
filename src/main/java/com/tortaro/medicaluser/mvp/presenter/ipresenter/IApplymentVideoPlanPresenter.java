/*
 * Declares a presenter that sends an ApplymentVideoPlanRequest and receives an
 * ApplymentVideoPlanResponse, inheriting error reporting and cancellation from IBasePresenter.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.request.ApplymentVideoPlanRequest;
import com.tortaro.medicaluser.mvp.response.ApplymentVideoPlanResponse;

public interface IApplymentVideoPlanPresenter extends IBasePresenter {

    void applymentVideoPlanToServer(ApplymentVideoPlanRequest applymentVideoPlanRequest);

    void applymentVideoPlanSucceed(ApplymentVideoPlanResponse applymentVideoPlanResponse);

}
