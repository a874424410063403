/*
 * Loads the topics for one community. The communityId goes from getTopicListToServer to the model,
 * which holds this presenter. getTopicListSucceed hides progress and displays either response.data
 * or the server error.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetTopicListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetTopicListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetTopicListPresenter;
import com.tortaro.medicaluser.mvp.response.GetTopicListResponse;
import com.tortaro.medicaluser.mvp.view.IGetTopicListView;

/**
 * description：社区内话题列表presenter
 */

public class GetTopicListPresenter extends BasePresenter implements IGetTopicListPresenter {
    private IGetTopicListView getTopicListView;
    private IGetTopicListModel getTopicListModel;

    public GetTopicListPresenter(IGetTopicListView getTopicListView) {
        super(getTopicListView);
        this.getTopicListView = getTopicListView;
        getTopicListModel = new GetTopicListModel(this);
    }

    @Override
    public void getTopicListToServer(String communityId) {
        getTopicListView.showProcess(true);
        // communityId is not checked here, so null or empty values reach the model unchanged.
        getTopicListModel.getTopicList(communityId);
    }

    @Override
    public void getTopicListSucceed(GetTopicListResponse response) {
        getTopicListView.showProcess(false);
        // A null response or status makes this check throw a NullPointerException before the view
        // is updated.
        if(response.status.success){
            getTopicListView.showGetTopicListView(response.data);
        }else{
            getTopicListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Progress stays shown after cancelling unless the view hides it.
        getTopicListModel.cancelRequest();
    }
}
