package com.tortaro.medicaluser.mvp.view;

/**
 * Callback for a submitted application, carrying the new application's id.
 */
public interface IApplymentApplyView extends IBaseView {
    void showApplymentApplyView(String applymentId);
}
