package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.WxpayBean;

/**
 * View contract that passes a single WxpayBean object to its implementer.
 */
public interface IWxpayView extends IBaseView {
    void showWxpayView(WxpayBean wxpayBean);
}
