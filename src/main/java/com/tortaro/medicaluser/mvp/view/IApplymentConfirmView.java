package com.tortaro.medicaluser.mvp.view;

/**
 * Callback for a confirmed application, with the returned cost.
 */
public interface IApplymentConfirmView extends IBaseView {

    /**
     * 申请成功
     * @param cost
     */
    void showApplymentConfirmView(String cost);
}
