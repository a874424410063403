package com.tortaro.medicaluser.mvp.view;

/**
 * Callback for a submitted application, carrying the notice text.
 */
public interface IApplymentApplyView extends IBaseView {
    void showApplymentApplyView(String notice);
}
