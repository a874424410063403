package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Loads hospitals for a city id and name filter.
 */
public interface IApplymentHospitalModel extends IBaseModel {
    void getApplymentHospital(String cityId,String name);
}
