/*
 * Declares a presenter that requests case details, taking no argument, and receives a
 * CaseShowResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.CaseShowResponse;

public interface IApplymentCaseShowPresenter extends IBasePresenter {

    void caseShowToServer();

    void caseShowSucceed(CaseShowResponse caseShowResponse);

}
