/*
 * Callback signalling that a card purchase succeeded; it passes no data.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IBuyCardView extends IBaseView {
    void showBuyCardView();
}
