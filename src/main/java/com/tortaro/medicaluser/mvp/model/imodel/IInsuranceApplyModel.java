/*
 * Model contract with one void call that takes an insuranceId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IInsuranceApplyModel extends IBaseModel {
    void insuranceApply(String insuranceId);
}
