/*
 * Requests the user's coupons with no arguments; the success callback takes a GetCouponResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetCouponResponse;

public interface IGetMyCouponPresenter extends IBasePresenter {

    void getMyCouponToServer();

    void getMyCouponSucceed(GetCouponResponse response);

}
