/*
 * Declares showing one doctor by id, plus cancelRequest from IBaseModel.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IDoctorShowModel extends IBaseModel {
    void doctorShow(String doctorId);
}
