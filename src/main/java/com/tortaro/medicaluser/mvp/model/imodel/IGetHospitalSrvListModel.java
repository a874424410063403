/*
 * Declares a no-argument hospital service list fetch, plus cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetHospitalSrvListModel extends IBaseModel {
    void getHospitalSrvList();
}
