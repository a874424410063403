/*
 * Model contract whose single void call fetches the message list and returns nothing directly.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetMessageListModel extends IBaseModel {
    void getMessageList();
}
