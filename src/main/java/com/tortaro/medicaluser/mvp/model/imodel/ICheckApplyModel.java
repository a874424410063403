package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Submits a check application for the given main id.
 */
public interface ICheckApplyModel extends IBaseModel {
    void checkApply(String mainId);
}
