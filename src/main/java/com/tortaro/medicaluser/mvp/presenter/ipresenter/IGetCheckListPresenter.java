/*
 * Declares a presenter with an argument-free check list request and its GetCheckListResponse
 * callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetCheckListResponse;

public interface IGetCheckListPresenter extends IBasePresenter {

    void getCheckListToServer();

    void getCheckListSucceed(GetCheckListResponse getCheckListResponse);

}
