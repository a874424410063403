/*
 * Declares a presenter that sends a HealthFileBean to add a health file and takes the
 * NoReturnResponse reply.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.bean.HealthFileBean;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IAddHealthFilePresenter extends IBasePresenter {

    void addHealthFileToServer(HealthFileBean healthFileBean);

    void addHealthFileSucceed(NoReturnResponse noReturnResponse);

}
