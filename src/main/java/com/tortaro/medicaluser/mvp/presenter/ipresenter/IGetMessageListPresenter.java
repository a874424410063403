/*
 * Requests the message list without arguments; getMessageListSucceed then receives the
 * GetMessageListResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetMessageListResponse;

public interface IGetMessageListPresenter extends IBasePresenter {

    void getMessageListToServer();

    void getMessageListSucceed(GetMessageListResponse response);

}
