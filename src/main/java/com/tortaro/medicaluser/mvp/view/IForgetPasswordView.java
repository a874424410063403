/*
 * Callback with no payload, fired when the forgotten-password request succeeds.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IForgetPasswordView extends IBaseView {
    void showForgetPasswordView();
}
