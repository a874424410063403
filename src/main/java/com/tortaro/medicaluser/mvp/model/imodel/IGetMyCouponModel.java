/*
 * Model contract with one argument-free void call, getMyCoupon, returning nothing directly.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetMyCouponModel extends IBaseModel {
    void getMyCoupon();
}
