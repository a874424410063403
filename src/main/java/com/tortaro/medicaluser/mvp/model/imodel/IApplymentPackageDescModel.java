/*
 * Declares a package description call that takes a prebuilt ApplymentPackageDescRequest, plus
 * cancelRequest from IBaseModel.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.request.ApplymentPackageDescRequest;

public interface IApplymentPackageDescModel extends IBaseModel {
    void applymentPackageDesc(ApplymentPackageDescRequest applymentPackageDescRequest);
}
