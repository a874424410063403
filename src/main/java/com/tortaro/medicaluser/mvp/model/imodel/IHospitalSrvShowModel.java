package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Loads the hospital service details identified by securtyId.
 */
public interface IHospitalSrvShowModel extends IBaseModel {
    void hospitalSrvShow(String securtyId);
}
