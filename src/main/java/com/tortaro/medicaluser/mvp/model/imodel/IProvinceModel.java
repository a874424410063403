/*
 * Model contract whose single void call fetches the province list without arguments.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IProvinceModel extends IBaseModel {
    void getProvinceList();
}
