/*
 * Requests started topics with no arguments into a StartTopicResponse; refresh and
 * getStartTopicListSize are also exposed, and the implementer defines what they do.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.StartTopicResponse;

public interface IStartTopicPresenter extends IBasePresenter {

    void startTopicToServer();

    void startTopicSucceed(StartTopicResponse response);

    void refresh();

    int getStartTopicListSize();

}
