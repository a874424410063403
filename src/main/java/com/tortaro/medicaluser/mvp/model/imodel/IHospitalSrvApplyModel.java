package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Sends a service application for one hospital; every field, phone and ID included, is passed as a
 * string.
 */
public interface IHospitalSrvApplyModel extends IBaseModel {
    void hospitalSrvApply(String hospitalId, String content, String alternatePhone, String nationalId, String remark);
}
