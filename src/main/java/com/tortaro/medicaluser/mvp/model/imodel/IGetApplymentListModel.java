/*
 * Declares a no-argument applyment list fetch, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetApplymentListModel extends IBaseModel {
    void getApplymentList();
}
