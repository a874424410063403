package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Loads the applications for the given hospital service id.
 */
public interface IGetHospitalSrvApplyListModel extends IBaseModel {
    void getHospitalSrvApplyList(String serviceId);
}
