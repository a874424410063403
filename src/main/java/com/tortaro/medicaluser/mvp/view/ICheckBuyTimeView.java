/*
 * Success callback with no payload; the base error and progress methods are inherited.
 */
package com.tortaro.medicaluser.mvp.view;

public interface ICheckBuyTimeView extends IBaseView {

    /**
     * 成功
     */
    void showCheckBuyTimeView();

}
