/*
 * Declares a presenter that sends an edited CaseHistoryBean to the server and receives a
 * NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IEditCasePresenter extends IBasePresenter {

    void editCaseToServer(CaseHistoryBean caseHistoryBean);

    void editCaseSucceed(NoReturnResponse noReturnResponse);

}
