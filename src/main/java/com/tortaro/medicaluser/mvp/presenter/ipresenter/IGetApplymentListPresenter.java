/*
 * Declares a presenter for an applyment list with an argument-free request, its response callback,
 * a refresh and the list size.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetApplymentListResponse;

public interface IGetApplymentListPresenter extends IBasePresenter {

    void getApplymentListToServer();

    void getApplymentListSucceed(GetApplymentListResponse getApplymentListResponse);

    void refresh();

    int getApplyListSize();

}
