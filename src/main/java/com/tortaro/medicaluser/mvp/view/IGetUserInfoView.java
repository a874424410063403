/*
 * View contract that passes a single UserInfoBean object to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.UserInfoBean;

public interface IGetUserInfoView extends IBaseView {
    void showUserInfoView(UserInfoBean userInfoBean);
}
