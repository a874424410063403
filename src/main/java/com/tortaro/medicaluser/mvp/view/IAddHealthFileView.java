/*
 * Callback signalling that a patient record was added, with no payload.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IAddHealthFileView extends IBaseView {

    /**
     * 添加就诊人信息
     */
    void showHealthFileView();

}
