/*
 * Callback that hands the view an order info string for Alipay.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IAlipayView extends IBaseView {

    /**
     * 显示alipay相关数据
     * @param orderInfo
     */
    void showAlipayView(String orderInfo);

}
