/*
 * Declares editing user info from a UserInfoBean, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.bean.UserInfoBean;

public interface IEditUserInfoModel extends IBaseModel {
    void editUserInfo(UserInfoBean bean);
}
