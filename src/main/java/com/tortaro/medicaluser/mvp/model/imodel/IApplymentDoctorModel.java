package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Requests doctor data for a department id and name filter.
 */
public interface IApplymentDoctorModel extends IBaseModel {
    void applyMentDoctor(String departmentId,String name);
}
