/*
 * Requests the plan list without arguments and hands the GetPlanListResponse to the success
 * callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetPlanListResponse;

public interface IGetPlanListPresenter extends IBasePresenter {

    void getPlanListToServer();

    void getPlanListSucceed(GetPlanListResponse response);

}
