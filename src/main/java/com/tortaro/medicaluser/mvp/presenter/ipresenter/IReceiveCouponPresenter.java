/*
 * Claims a coupon by its coupon id; the success callback receives a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IReceiveCouponPresenter extends IBasePresenter {

    void receiveCouponToServer(String couponId);

    void receiveCouponSucceed(NoReturnResponse response);

}
