/*
 * Declares a presenter that sends a community id to cancel following it, receiving a
 * NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface ICancelCommunityFollowPresenter extends IBasePresenter {

    void cancelCommunityFollowToServer(String communityId);

    void cancelCommunityFollowSucceed(NoReturnResponse noReturnResponse);

}
