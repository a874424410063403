/*
 * Declares a presenter that sends an edited HealthFileBean to the server and receives a
 * NoReturnResponse in reply.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.bean.HealthFileBean;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IEditHealthFilePresenter extends IBasePresenter {

    void editHealthFileToServer(HealthFileBean healthFileBean);

    void editHealthFileSucceed(NoReturnResponse noReturnResponse);

}
