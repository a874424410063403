/*
 * Model contract whose only call, getUserInfoDetail, takes no arguments and returns void.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetUserInfoModel extends IBaseModel {
    void getUserInfoDetail();
}
