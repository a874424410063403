/*
 * Declares a no-argument couponGetList call, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface ICouponGetListModel extends IBaseModel {
    void couponGetList();
}
