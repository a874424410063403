package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IAddCommentPresenter extends IBasePresenter {

    /**
     * Sends a comment with the given text on the given topic to the server.
     */
    void addCommentToServer(String content, String topicId);

    void addCommentSucceed(NoReturnResponse noReturnResponse);

}
