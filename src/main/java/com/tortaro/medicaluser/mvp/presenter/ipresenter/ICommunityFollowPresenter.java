/*
 * Declares a presenter that sends a community id to follow and receives a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface ICommunityFollowPresenter extends IBasePresenter {

    void communityFollowToServer(String communityId);

    void communityFollowSucceed(NoReturnResponse noReturnResponse);

}
