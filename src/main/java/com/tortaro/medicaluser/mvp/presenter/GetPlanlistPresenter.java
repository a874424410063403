/*
 * Loads the plan list. getPlanListToServer shows progress and asks the model, which was given this
 * presenter. getPlanListSucceed hides progress and shows either response.data or the server error.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetPlanListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetPlanListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetPlanListPresenter;
import com.tortaro.medicaluser.mvp.response.GetPlanListResponse;
import com.tortaro.medicaluser.mvp.view.IGetPlanListView;

/**
 * description：获取计划列表
 */

public class GetPlanlistPresenter extends BasePresenter implements IGetPlanListPresenter {
    private IGetPlanListView getPlanListView;
    private IGetPlanListModel getPlanListModel;

    public GetPlanlistPresenter(IGetPlanListView getPlanListView) {
        super(getPlanListView);
        this.getPlanListView = getPlanListView;
        // Each presenter creates and keeps its own model, tied to this presenter so the model can
        // report back.
        getPlanListModel = new GetPlanListModel(this);
    }

    @Override
    public void getPlanListToServer() {
        getPlanListView.showProcess(true);
        getPlanListModel.getPlanList();
    }

    @Override
    public void getPlanListSucceed(GetPlanListResponse response) {
        getPlanListView.showProcess(false);
        // status.success decides the branch. code and codeDesc are read only when it is false.
        if(response.status.success){
            getPlanListView.showGetPlanListView(response.data);
        }else{
            getPlanListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getPlanListModel.cancelRequest();
    }
}
