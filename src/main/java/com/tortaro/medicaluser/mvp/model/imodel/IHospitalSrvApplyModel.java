package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Sends a service application for one hospital; every field, the times included, is passed as a
 * string.
 */
public interface IHospitalSrvApplyModel extends IBaseModel {
    void hospitalSrvApply(String hospitalName, String planTime, String applyTime, String remark, String serviceId);
}
