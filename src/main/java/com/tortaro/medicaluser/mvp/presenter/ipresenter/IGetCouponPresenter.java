/*
 * Declares a presenter with an argument-free coupon request and its GetCouponResponse callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetCouponResponse;

public interface IGetCouponPresenter extends IBasePresenter {

    void getCouponToServer();

    void getCouponSucceed(GetCouponResponse getCouponResponse);

}
