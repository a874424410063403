/*
 * Requests system messages and receives a GetTypeMessageResponse; refresh and getListSize are also
 * exposed, and the implementing presenter defines what they do.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetTypeMessageResponse;

public interface IGetTypeMessagePresenter extends IBasePresenter {

    void getSysMessageToServer();

    void getSysMessageSucceed(GetTypeMessageResponse response);

    void refresh();

    int getListSize();

}
