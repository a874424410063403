/*
 * Declares a presenter with an argument-free department list request and its
 * DepartmentListResponse callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.DepartmentListResponse;

public interface IDepartmentListPresenter extends IBasePresenter {

    void getDepartmentListToServer();

    void getDepartmentListSucceed(DepartmentListResponse departmentListResponse);

}
