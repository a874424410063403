/*
 * Callback that receives one ApplymentSubBean for the view to show.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ApplymentSubBean;

public interface IApplymentSubView extends IBaseView {
    void showApplymentSubView(ApplymentSubBean applymentSubBean);
}
