/*
 * Model contract with one void call that takes a planId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IPlanApplyModel extends IBaseModel {
    void planApply(String planId);
}
