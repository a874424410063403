/*
 * Callback that receives one ApplymentVideoPlanBean, with base error and progress handling
 * inherited.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ApplymentVideoPlanBean;

public interface IApplymentVideoPlanView extends IBaseView {
    void showApplymentVideoPlanView(ApplymentVideoPlanBean applymentVideoPlanBean);
}
