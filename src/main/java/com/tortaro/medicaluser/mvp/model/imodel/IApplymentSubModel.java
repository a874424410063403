/*
 * Declares applymentSub for one applyment id, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IApplymentSubModel extends IBaseModel {
    void applymentSub(String applymentId);
}
