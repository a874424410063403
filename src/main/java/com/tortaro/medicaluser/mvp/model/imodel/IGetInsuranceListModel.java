/*
 * Declares a no-argument insurance list fetch, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetInsuranceListModel extends IBaseModel {
    void getInsuranceList();
}
