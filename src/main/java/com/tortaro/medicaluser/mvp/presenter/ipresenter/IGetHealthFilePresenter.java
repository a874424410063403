/*
 * Declares a presenter that requests one health file by id and receives a GetHealthFileResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetHealthFileResponse;

public interface IGetHealthFilePresenter extends IBasePresenter {

    void getHealthFileToServer(String id);

    void getHealthFileSucceed(GetHealthFileResponse getHealthFileResponse);

}
