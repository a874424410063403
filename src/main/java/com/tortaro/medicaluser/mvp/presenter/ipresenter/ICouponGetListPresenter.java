/*
 * Declares a presenter with an argument-free coupon list request and its CouponGetResponse
 * callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.CouponGetResponse;

public interface ICouponGetListPresenter extends IBasePresenter {

    void couponGetListToServer();

    void couponGetListSucceed(CouponGetResponse couponGetResponse);

}
