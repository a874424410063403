package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Fetches a coupon. It takes no arguments.
 */
public interface IGetCouponModel extends IBaseModel {
    void getCoupon();
}
