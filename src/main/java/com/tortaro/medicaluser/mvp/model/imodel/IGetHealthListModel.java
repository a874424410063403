/*
 * Declares a no-argument health list fetch, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetHealthListModel extends IBaseModel {
    void getHealthList();
}
