/*
 * Fetches the community list through the model and shows it on the view. getCommunityListToServer
 * turns the progress indicator on before asking the model. getCommunityListSucceed turns it off
 * and then chooses between displaying the data and reporting the server's code and description.
 * The model is constructed with this presenter as the place for results to return.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetCommunityListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCommunityListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCommunityListPresenter;
import com.tortaro.medicaluser.mvp.response.GetCommunityListResponse;
import com.tortaro.medicaluser.mvp.view.IGetCommunityListView;

public class GetCommunityListPresenter extends BasePresenter implements IGetCommunityListPresenter {
    private IGetCommunityListModel getCommunityListModel;
    private IGetCommunityListView getCommunityListView;

    public GetCommunityListPresenter(IGetCommunityListView view){
        super(view);
        this.getCommunityListView = view;
        // The model receives this presenter, so results reach getCommunityListSucceed.
        getCommunityListModel = new GetCommunityListModel(this);
    }

    @Override
    public void getCommunityListToServer() {
        getCommunityListView.showProcess(true);
        getCommunityListModel.getCommunityList();
    }

    @Override
    public void getCommunityListSucceed(GetCommunityListResponse response) {
        // Hidden before the branch, so the indicator clears whatever the status says.
        getCommunityListView.showProcess(false);
        if(response.status.success){
            // On success, response.data goes to the view as received, with no copy or filtering.
            getCommunityListView.showGetCommunityListView(response.data);
        }else{
            getCommunityListView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancellation is passed to the model without changing the view.
        getCommunityListModel.cancelRequest();
    }
}
