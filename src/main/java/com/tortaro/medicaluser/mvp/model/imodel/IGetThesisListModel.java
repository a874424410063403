package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Single-call model contract; getThesisList takes no arguments and returns nothing directly.
 */
public interface IGetThesisListModel extends IBaseModel {
    void getThesisList();
}
