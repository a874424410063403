package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Fetches the coupon list. It takes no arguments.
 */
public interface IGetCouponModel extends IBaseModel {
    void getCoupon();
}
