/*
 * Model contract with one void call that loads by insuranceId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IInsuranceShowModel extends IBaseModel {
    void insuranceShow(String insuranceId);
}
