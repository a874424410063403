/*
 * Declares a presenter for a case list with an argument-free request, a refresh and the current
 * list size.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.CaseListResponse;

public interface ICaseListPresenter extends IBasePresenter {

    void getCaseListToServer();

    void getCaseListSucceed(CaseListResponse caseListResponse);

    void refresh();

    int getCaseListSize();

}
