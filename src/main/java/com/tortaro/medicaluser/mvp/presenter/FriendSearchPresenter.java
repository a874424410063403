/*
 * Runs a friend search with one string argument and passes the results to the view.
 * friendSearchToServer shows the progress indicator and forwards the string to the model's
 * friendSearch. friendSearchSucceed hides the indicator, then gives response.data to the view on
 * success, or the status code and description to showServerError on failure. Results are not
 * stored, so each reply stands alone.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.FriendSearchModel;
import com.tortaro.medicaluser.mvp.model.imodel.IFriendSearchModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IFriendSearchPresenter;
import com.tortaro.medicaluser.mvp.response.FriendSearchResponse;
import com.tortaro.medicaluser.mvp.view.IFriendSearchView;

public class FriendSearchPresenter extends BasePresenter implements IFriendSearchPresenter {
    private IFriendSearchView friendSearchView;
    private IFriendSearchModel friendSearchModel;

    public FriendSearchPresenter(IFriendSearchView friendSearchView) {
        super(friendSearchView);
        this.friendSearchView = friendSearchView;
        this.friendSearchModel = new FriendSearchModel(this);
    }

    @Override
    public void friendSearchToServer(String doctor){
        friendSearchView.showProcess(true);
        friendSearchModel.friendSearch(doctor);
    }

    @Override
    public void friendSearchSucceed(FriendSearchResponse response) {
        friendSearchView.showProcess(false);
        if (response.status.success){
            // Unlike the paged presenters, nothing is appended here; the view gets only this
            // reply's data.
            friendSearchView.showFriendSearchView(response.data);
        }else{
            friendSearchView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        friendSearchModel.cancelRequest();
    }
}
