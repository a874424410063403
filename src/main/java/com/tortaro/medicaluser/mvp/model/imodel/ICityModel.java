/*
 * Declares loading the city list for a province id, plus cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface ICityModel extends IBaseModel {
    void getCityList(String provinceId);
}
