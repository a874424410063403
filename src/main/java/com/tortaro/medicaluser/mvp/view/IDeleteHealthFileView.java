/*
 * Callback signalling that a patient record was deleted; nothing is passed.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IDeleteHealthFileView extends IBaseView {

    /**
     * 删除就诊人成功
     */
    void showDeleteHealthFileView();

}
