/*
 * Declares submitting an ApplymentApplyBean in one call, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.bean.ApplymentApplyBean;

public interface IApplymentApplyModel extends IBaseModel {
    void applymentApply(ApplymentApplyBean applyment);
}
