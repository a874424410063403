/*
 * Declares confirming an applyment from an ApplymentBean, plus cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.bean.ApplymentBean;

public interface IApplymentConfirmModel extends IBaseModel {
    void applymentConfirm(ApplymentBean applymentBean);
}
