/*
 * Declares a presenter for a topic list with an argument-free request, a refresh and the current
 * list size.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.FansTopicResponse;

public interface IFansTopicPresenter extends IBasePresenter {

    void fansTopicToServer();

    void fansTopicSucceed(FansTopicResponse fansTopicResponse);

    void refresh();

    int getFansTopicListSize();

}
