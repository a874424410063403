/*
 * Requests payment info for an applyment id; the success callback receives a WxpayResponse, a type
 * taken from the bean package rather than the response package.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.bean.WxpayResponse;

public interface IWxpayPresenter extends IBasePresenter {

    /**
     * 获取微信支付参数
     */
    void getWxpayInfoToServer(String applymentId);

    void getWxpayInfoSucceed(WxpayResponse response);

}
