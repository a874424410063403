/*
 * Fetches the friend list through the model and shows it on the view. getFriendListToServer turns
 * the progress indicator on. getFriendListSucceed turns it off and then displays the data or
 * passes the server's error code and description. The model is created with this presenter as the
 * target for its results.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetFriendListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetFriendListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetFriendListPresenter;
import com.tortaro.medicaluser.mvp.response.GetFriendListResponse;
import com.tortaro.medicaluser.mvp.view.IGetFriendListView;

public class GetFriendListPresenter extends BasePresenter implements IGetFriendListPresenter {

    private IGetFriendListModel getFriendListModel;
    private IGetFriendListView getFriendListView;

    public GetFriendListPresenter(IGetFriendListView view){
        super(view);
        this.getFriendListView = view;
        // The model receives this presenter, which lets it report to getFriendListSucceed.
        getFriendListModel = new GetFriendListModel(this);
    }

    @Override
    public void getFriendListToServer() {
        getFriendListView.showProcess(true);
        getFriendListModel.getFriendList();
    }

    @Override
    public void getFriendListSucceed(GetFriendListResponse friendListResponse) {
        // Progress is hidden before the branch, so the indicator clears on success and on failure.
        // The response and its status must be non-null.
        getFriendListView.showProcess(false);
        if(friendListResponse.status.success){
            // The data goes to the view as received, with no copy.
            getFriendListView.showGetFriendListView(friendListResponse.data);
        }else{
            getFriendListView.showServerError(friendListResponse.status.code,friendListResponse.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancelling is passed to the model and does not touch the indicator.
        getFriendListModel.cancelRequest();
    }
}
