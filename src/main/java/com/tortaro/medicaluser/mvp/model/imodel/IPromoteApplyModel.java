/*
 * Model contract with one void call that takes a promoteId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IPromoteApplyModel extends IBaseModel {
    void promoteApply(String promoteId);
}
