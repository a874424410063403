/*
 * Callback signalling that a patient record edit succeeded; nothing is passed.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IEditHealthFileView extends IBaseView {

    /**
     * 编辑成功
     */
    void showEditHealthFileView();

}
