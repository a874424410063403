/*
 * Callback that receives one package-description bean; errors and the progress indicator come
 * through the inherited base methods.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ApplymentPackageDescBean;

public interface IApplymentPackageDescView extends IBaseView {
    /**
     * 获取套餐详情
     * @param applymentPackageDescBean
     */
    void showApplymentPackageDesc(ApplymentPackageDescBean applymentPackageDescBean);
}
