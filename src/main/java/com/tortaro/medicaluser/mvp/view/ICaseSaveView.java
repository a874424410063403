/*
 * Callback signalling that a case record was saved, with no payload.
 */
package com.tortaro.medicaluser.mvp.view;

public interface ICaseSaveView extends IBaseView {
    /**
     * 添加病历返回信息
     */
    void showCaseSaveView();
}
