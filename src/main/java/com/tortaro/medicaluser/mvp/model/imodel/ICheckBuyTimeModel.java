/*
 * Declares a no-argument checkBuyTime call, plus cancelRequest from IBaseModel.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface ICheckBuyTimeModel extends IBaseModel {
    void checkBuyTime();
}
