/*
 * Model contract with one void call keyed by an insuranceId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IInsuranceApplyListModel extends IBaseModel {
    void insuranceApplyList(String insuranceId);
}
