/*
 * Callback signalling that the user's own profile was updated, with no payload.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IEditUserInfoView extends IBaseView {
    /**
     * 修改用户个人信息
     */
    void showEditUserInfoView();
}
