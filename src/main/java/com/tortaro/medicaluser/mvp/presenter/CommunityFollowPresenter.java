/*
 * Sends a follow request for one community id and turns the server's reply into a view update.
 * communityFollowToServer turns the progress indicator on and hands the id to the model.
 * communityFollowSucceed turns the indicator off, then picks the success or error path from the
 * reply's status.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.CommunityFollowModel;
import com.tortaro.medicaluser.mvp.model.imodel.ICommunityFollowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICommunityFollowPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.ICommunityFollowView;

public class CommunityFollowPresenter extends BasePresenter implements ICommunityFollowPresenter {
    private ICommunityFollowView communityFollowView;
    private ICommunityFollowModel communityFollowModel;

    public CommunityFollowPresenter(ICommunityFollowView communityFollowView) {
        super(communityFollowView);
        this.communityFollowView = communityFollowView;
        // The model is given this presenter, whose communityFollowSucceed takes the reply;
        // cancelRequest forwards to this same model instance.
        this.communityFollowModel = new CommunityFollowModel(this);
    }

    @Override
    public void communityFollowToServer(String id) {
        communityFollowView.showProcess(true);
        communityFollowModel.communityFollow(id);
    }

    @Override
    public void communityFollowSucceed(NoReturnResponse response) {
        communityFollowView.showProcess(false);
        // A null response or null status throws here, after the indicator has already been hidden.
        if (response.status.success) {
            communityFollowView.showCommunityFllowView();
        } else {
            communityFollowView.showServerError(
                    response.status.code,
                    response.status.codeDesc
            );
        }
    }

    @Override
    public void cancelRequest() {
        communityFollowModel.cancelRequest();
    }


}
