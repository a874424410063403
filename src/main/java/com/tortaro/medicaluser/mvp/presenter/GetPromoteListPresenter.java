/*
 * Fetches the promote list without parameters and routes the response to the view. Progress is
 * shown from the request call until getPromoteListSucceed runs.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetPromoteListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetPromoteListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetPromoteListPresenter;
import com.tortaro.medicaluser.mvp.response.GetPromoteListResponse;
import com.tortaro.medicaluser.mvp.view.IGetPromoteListView;

/**
 * description：获取体验列表
 */

public class GetPromoteListPresenter extends BasePresenter implements IGetPromoteListPresenter {

    private IGetPromoteListView getPromoteListView;
    private IGetPromoteListModel getPromoteListModel;

    public GetPromoteListPresenter(IGetPromoteListView getPromoteListView) {
        super(getPromoteListView);
        this.getPromoteListView = getPromoteListView;
        // The model is handed this presenter at construction, which is how its result reaches
        // getPromoteListSucceed.
        getPromoteListModel = new GetPromoteListModel(this);
    }

    @Override
    public void getPromoteListToServer() {
        getPromoteListView.showProcess(true);
        getPromoteListModel.getPromoteList();
    }

    @Override
    public void getPromoteListSucceed(GetPromoteListResponse response) {
        getPromoteListView.showProcess(false);
        // A successful status hands response.data to the view. Otherwise the code and codeDesc
        // from status are shown as a server error.
        if(response.status.success){
            getPromoteListView.showGetPromoteListView(response.data);
        }else{
            getPromoteListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getPromoteListModel.cancelRequest();
    }
}
