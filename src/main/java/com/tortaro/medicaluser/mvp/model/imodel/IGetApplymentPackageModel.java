/*
 * Declares a no-argument applyment package list fetch, plus cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetApplymentPackageModel extends IBaseModel {
    void getApplymentPackageList();
}
