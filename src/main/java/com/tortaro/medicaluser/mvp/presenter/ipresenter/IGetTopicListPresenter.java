package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetTopicListResponse;

/**
 * Presenter contract for the topic list of one community, with the parsed response delivered to the
 * success callback.
 */
public interface IGetTopicListPresenter extends IBasePresenter {

    void getTopicListToServer(String communityId);

    void getTopicListSucceed(GetTopicListResponse response);

}
