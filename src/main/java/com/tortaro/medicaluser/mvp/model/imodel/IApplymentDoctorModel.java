package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Requests doctor data for a doctor id and applyment type.
 */
public interface IApplymentDoctorModel extends IBaseModel {
    void applyMentDoctor(String doctorId,String applymentType);
}
