/*
 * Submits a plan application identified by mainId. planApplyToServer turns the progress indicator
 * on and calls the model. planApplySucceed turns it off and tells the view whether the server
 * accepted the request. cancelRequest forwards to the model, which receives this presenter when
 * built.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.PlanApplyModel;
import com.tortaro.medicaluser.mvp.model.imodel.IPlanApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IPlanApplyPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IPlanApplyView;

public class PlanApplyPresenter extends BasePresenter implements IPlanApplyPresenter {

    private IPlanApplyView planApplyView;
    private IPlanApplyModel planApplyModel;

    public PlanApplyPresenter(IPlanApplyView view){
        super(view);
        this.planApplyView = view;
        this.planApplyModel = new PlanApplyModel(this);
    }

    @Override
    public void planApplyToServer(String mainId) {
        planApplyView.showProcess(true);
        planApplyModel.planApply(mainId);
    }

    /**
     * The reply carries no data. Success calls planApplyShowView and failure calls
     * showServerError, after the indicator has been cleared.
     */
    @Override
    public void planApplySucceed(NoReturnResponse response) {
        planApplyView.showProcess(false);
        if (response.status.success){
            planApplyView.planApplyShowView();
        } else {
            planApplyView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        planApplyModel.cancelRequest();
    }
}
