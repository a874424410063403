/*
 * Declares a presenter with an argument-free friend list request and its GetFriendListResponse
 * callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetFriendListResponse;

public interface IGetFriendListPresenter extends IBasePresenter {

    void getFriendListToServer();

    void getFriendListSucceed(GetFriendListResponse getFriendListResponse);

}
