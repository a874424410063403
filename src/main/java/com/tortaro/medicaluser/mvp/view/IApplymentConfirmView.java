package com.tortaro.medicaluser.mvp.view;

/**
 * Callback for a confirmed application, with the returned time stamp.
 */
public interface IApplymentConfirmView extends IBaseView {

    /**
     * 申请成功
     * @param timeStamp
     */
    void showApplymentConfirmView(String timeStamp);
}
