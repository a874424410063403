/*
 * Requests the user info without arguments; getUserInfoSucceed receives the UserInfoResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.UserInfoResponse;

public interface IGetUserInfoPresenter extends IBasePresenter {

    void getUserInfoToServer();

    void getUserInfoSucceed(UserInfoResponse response);

}
