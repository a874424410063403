/*
 * Callback signalling that an examination booking succeeded; nothing is passed.
 */
package com.tortaro.medicaluser.mvp.view;

public interface ICheckApplyView extends IBaseView {

    /**
     * 预约检查成功
     */
    void showCheckApplyView();

}
