/*
 * Takes the same CouponBean list type as IGetCouponView, through a differently named method.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CouponBean;

import java.util.ArrayList;

public interface IGetMyCouponView extends IBaseView {
    void showGetMyCouponView(ArrayList<CouponBean> couponList);
}
