/*
 * View contract whose declared method takes no arguments, so it carries no data.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IGetHospitalSrvListView extends IBaseView {
    void showGetHospitalSrvListView();
}
