package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IAddCommentPresenter extends IBasePresenter {

    /**
     * Sends a comment with the given id and text to the server.
     */
    void addCommentToServer(String id, String content);

    void addCommentSucceed(NoReturnResponse noReturnResponse);

}
