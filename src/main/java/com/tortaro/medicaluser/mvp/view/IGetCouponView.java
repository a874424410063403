/*
 * View contract that hands its implementer an ArrayList of CouponBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CouponBean;

import java.util.ArrayList;

public interface IGetCouponView extends IBaseView {
    void showGetCouponView(ArrayList<CouponBean> couponList);
}
