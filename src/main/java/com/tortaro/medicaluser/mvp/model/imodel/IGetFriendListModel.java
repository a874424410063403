/*
 * Declares a no-argument friend list fetch, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetFriendListModel extends IBaseModel {
    void getFriendList();
}
