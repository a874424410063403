package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Single-call model contract; getPromoteList takes no arguments and returns nothing directly.
 */
public interface IGetPromoteListModel extends IBaseModel {
    void getPromoteList();
}
