package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Loads the service details of the hospital identified by hospitalId.
 */
public interface IHospitalSrvShowModel extends IBaseModel {
    void hospitalSrvShow(String hospitalId);
}
