/*
 * Cancels the follow of a community by id and reports the outcome to its view. The request path
 * turns progress on and calls the model. The success handler turns progress off before looking at
 * the status, so the indicator clears whether the server accepted or refused. Only a status comes
 * back, so success shows a no-argument confirmation.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.CancelCommunityFollowModel;
import com.tortaro.medicaluser.mvp.model.imodel.ICancelCommunityFollowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICancelCommunityFollowPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.ICancelCommunityFollowView;

public class CancelCommunityFollowPresenter extends BasePresenter implements ICancelCommunityFollowPresenter {
    private ICancelCommunityFollowView cancelCommunityFollowView;

    private ICancelCommunityFollowModel cancelCommunityFollowModel;

    public CancelCommunityFollowPresenter(ICancelCommunityFollowView cancelCommunityFollowView) {
        super(cancelCommunityFollowView);
        this.cancelCommunityFollowView = cancelCommunityFollowView;
        cancelCommunityFollowModel = new CancelCommunityFollowModel(this);
    }

    @Override
    public void cancelCommunityFollowToServer(String communityId) {
        cancelCommunityFollowView.showProcess(true);
        cancelCommunityFollowModel.cancelCommunityFollow(communityId);
    }

    @Override
    public void cancelCommunityFollowSucceed(NoReturnResponse response) {
        cancelCommunityFollowView.showProcess(false);
        // The presenter keeps no follow state, so either branch only changes what the view shows;
        // a refusal sends the server's code and description to showServerError.
        if (response.status.success) {
            cancelCommunityFollowView.showCancelCommunityFollowView();
        } else {
            cancelCommunityFollowView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        cancelCommunityFollowModel.cancelRequest();
    }
}
