/*
 * Sends a plan buy-time request that takes no arguments from the caller. planBuyTimeToServer shows
 * the progress indicator and calls the model. planBuyTimeSucceed hides the indicator and either
 * confirms success to the view or reports the server's code and description. cancelRequest
 * forwards to the model, which is built with this presenter.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.PlanBuyTimeModel;
import com.tortaro.medicaluser.mvp.model.imodel.IPlanBuyTimeModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IPlanBuyTimePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IPlanBuyTimeView;

public class PlanBuyTimePresenter extends BasePresenter implements IPlanBuyTimePresenter {

    private IPlanBuyTimeView planBuyTimeView;
    private IPlanBuyTimeModel planBuyTimeModel;

    public PlanBuyTimePresenter(IPlanBuyTimeView view){
        super(view);
        this.planBuyTimeView = view;
        this.planBuyTimeModel = new PlanBuyTimeModel(this);
    }

    @Override
    public void planBuyTimeToServer() {
        planBuyTimeView.showProcess(true);
        planBuyTimeModel.planBuyTime();
    }

    /**
     * Only status.success is inspected, since the response has no payload. The indicator is
     * cleared on both outcomes.
     */
    @Override
    public void planBuyTimeSucceed(NoReturnResponse response) {
        planBuyTimeView.showProcess(false);
        if (response.status.success){
            planBuyTimeView.showPlanBuyTimeView();
        } else {
            planBuyTimeView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        planBuyTimeModel.cancelRequest();
    }
}
