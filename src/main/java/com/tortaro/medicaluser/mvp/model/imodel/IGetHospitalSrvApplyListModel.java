package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Loads service applications for the given hospital id.
 */
public interface IGetHospitalSrvApplyListModel extends IBaseModel {
    void getHospitalSrvApplyList(String hospitalId);
}
