/*
 * Declares a presenter that sends a health file id for deletion and receives a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IDeleteHealthFilePresenter extends IBasePresenter {

    void deleteHealthFileToServer(String id);

    void deleteHealthFileSucceed(NoReturnResponse noReturnResponse);

}
