/*
 * Declares a presenter that sends an edited UserInfoBean to the server and receives a
 * NoReturnResponse in reply.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.bean.UserInfoBean;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IEditUserInfoPresenter extends IBasePresenter {

    void editUserInfoToServer(UserInfoBean userInfoBean);

    void editUserInfoSucceed(NoReturnResponse noReturnResponse);

}
