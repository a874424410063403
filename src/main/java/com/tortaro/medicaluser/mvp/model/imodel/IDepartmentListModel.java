/*
 * Declares a no-argument department list fetch, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IDepartmentListModel extends IBaseModel {
    void getDepartmentList();
}
