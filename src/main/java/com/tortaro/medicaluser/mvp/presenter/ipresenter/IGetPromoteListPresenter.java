/*
 * Requests the promote list with no arguments; getPromoteListSucceed receives the resulting
 * GetPromoteListResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetPromoteListResponse;

public interface IGetPromoteListPresenter extends IBasePresenter {

    void getPromoteListToServer();

    void getPromoteListSucceed(GetPromoteListResponse response);

}
