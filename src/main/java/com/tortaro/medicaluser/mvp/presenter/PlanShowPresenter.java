/*
 * Sends a plan lookup by package id through its model and turns the server's reply into view
 * calls. The progress indicator goes on when the request starts and off when the reply arrives,
 * and then the view gets either its plan screen or the error code and description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.PlanShowModel;
import com.tortaro.medicaluser.mvp.model.imodel.IPlanShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IPlanShowPresenter;
import com.tortaro.medicaluser.mvp.response.PlanShowResponse;
import com.tortaro.medicaluser.mvp.view.IPlanShowView;

public class PlanShowPresenter extends BasePresenter implements IPlanShowPresenter {
    private IPlanShowView planShowView;
    private IPlanShowModel planShowModel;

    public PlanShowPresenter(IPlanShowView view) {
        super(view);
        planShowView = view;
        planShowModel = new PlanShowModel(this);
    }

    @Override
    public void planShowToServer(String packageId) {
        planShowView.showProcess(true);
        planShowModel.planShow(packageId);
    }

    @Override
    public void planShowSucceed(PlanShowResponse response) {
        planShowView.showProcess(false);
        // Only the status is read here, and none of the reply's other fields are passed to the
        // view.
        if(response.status.success){
            planShowView.showPlanShowView();
        }else {
            planShowView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        planShowModel.cancelRequest();
    }

}
