/*
 * Loads the apply list for one promoteId. The id goes unchanged from getPromoteApplyListToServer
 * to the model, which was built with this presenter. getPromoteApplyListSucceed hides progress and
 * then either passes response.data to showPrmoteApplyListView or reports the status code and
 * description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetPromoteApplyListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetPromoteApplyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetPromoteApplyListPresenter;
import com.tortaro.medicaluser.mvp.response.GetPromoteApplyListResponse;
import com.tortaro.medicaluser.mvp.view.IGetPromoteApplyListView;

/**
 * description： 体验申请列表
 */

public class GetPromoteApplyListPresenter extends BasePresenter implements IGetPromoteApplyListPresenter {
    private IGetPromoteApplyListView getPromoteApplyListView;
    private IGetPromoteApplyListModel getPromoteApplyListModel;


    public GetPromoteApplyListPresenter(IGetPromoteApplyListView getPromoteApplyListView) {
        super(getPromoteApplyListView);
        this.getPromoteApplyListView = getPromoteApplyListView;
        getPromoteApplyListModel = new GetPromoteApplyListModel(this);
    }

    @Override
    public void getPromoteApplyListToServer(String promoteId) {
        getPromoteApplyListView.showProcess(true);
        // No check is made on promoteId here, so null or empty values reach the model unchanged.
        getPromoteApplyListModel.getPromoteApplyList(promoteId);
    }

    @Override
    public void getPromoteApplyListSucceed(GetPromoteApplyListResponse response) {
        getPromoteApplyListView.showProcess(false);
        if(response.status.success){
            getPromoteApplyListView.showPrmoteApplyListView(response.data);
        }else{
            getPromoteApplyListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancelling does not hide the progress indicator shown by the request method.
        getPromoteApplyListModel.cancelRequest();
    }
}
