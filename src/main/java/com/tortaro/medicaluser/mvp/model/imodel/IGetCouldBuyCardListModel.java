/*
 * Declares getCouldBufCardList, a no-argument call, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetCouldBuyCardListModel extends IBaseModel {
    void getCouldBufCardList();
}
