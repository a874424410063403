/*
 * Declares a presenter that sends a SaveCaseBean to save a case and receives a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.bean.SaveCaseBean;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface ICaseSavePresenter extends IBasePresenter {

    void caseSaveToServer(SaveCaseBean saveCaseBean);

    void caseSaveSucceed(NoReturnResponse noReturnResponse);

}
