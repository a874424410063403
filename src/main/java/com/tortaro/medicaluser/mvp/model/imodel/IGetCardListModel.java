/*
 * Declares a no-argument card list fetch, plus cancelRequest from IBaseModel.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetCardListModel extends IBaseModel {
    void getCardList();
}
