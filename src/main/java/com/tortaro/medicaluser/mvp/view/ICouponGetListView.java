/*
 * Callback that receives the whole list of coupon beans in one call, without a page number.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CouponGetBean;

import java.util.ArrayList;

public interface ICouponGetListView extends IBaseView {
    void showCouponGetListView(ArrayList<CouponGetBean> couponGetBeanArrayList);
}
