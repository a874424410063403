/*
 * Callback signalling that a case record edit succeeded, with no payload.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IEditCaseView extends IBaseView {
    void showEditCaseView();
}
