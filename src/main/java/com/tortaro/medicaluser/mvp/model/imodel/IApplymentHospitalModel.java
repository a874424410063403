package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Loads hospitals for a doctor id and applyment type.
 */
public interface IApplymentHospitalModel extends IBaseModel {
    void getApplymentHospital(String doctorId,String applymentType);
}
