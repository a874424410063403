/*
 * Model contract with one void call, receiveCoupon, taking an id string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IReceiveCouponModel extends IBaseModel {
    void receiveCoupon(String id);
}
