package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Checks the apply state for the given user id.
 */
public interface ICheckApplyModel extends IBaseModel {
    void checkApply(String userId);
}
