/*
 * Requests the thesis list without arguments and hands the GetThesisListResponse to the success
 * callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetThesisListResponse;

public interface IGetThesisListPresenter extends IBasePresenter {

    void getThesisListToServer();

    void getThesisListSucceed(GetThesisListResponse response);

}
