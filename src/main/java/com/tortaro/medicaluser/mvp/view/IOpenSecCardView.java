/*
 * View contract whose declared method takes no arguments and so carries no data.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IOpenSecCardView extends IBaseView {
    void showOpenSecCardView();
}
