/*
 * Declares a friend search by keyword, plus cancelRequest from IBaseModel.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IFriendSearchModel extends IBaseModel {
    void friendSearch(String keyword);
}
