/*
 * Callback signalling that a card was bound; it passes no data.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IBindingCardView extends IBaseView {
    void showBindingCardView();
}
