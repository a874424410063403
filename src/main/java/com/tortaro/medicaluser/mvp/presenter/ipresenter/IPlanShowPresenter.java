/*
 * Requests one plan by id and hands the PlanShowResponse to the success callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.PlanShowResponse;

public interface IPlanShowPresenter extends IBasePresenter {

    void planShowToServer(String id);

    void planShowSucceed(PlanShowResponse response);

}
