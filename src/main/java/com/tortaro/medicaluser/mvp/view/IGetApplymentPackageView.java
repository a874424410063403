/*
 * Callback that receives the full package bean list in one call, without a page number.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ApplymentPackageBean;

import java.util.ArrayList;

public interface IGetApplymentPackageView extends IBaseView {
    void showApplymentPackageList(ArrayList<ApplymentPackageBean> applymentPackageBeenArrayList);
}
