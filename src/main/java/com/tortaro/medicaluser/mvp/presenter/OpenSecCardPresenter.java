/*
 * Asks the server to open a card for a given service plan. openSecCardToServer shows the progress
 * indicator and calls the model with the plan. openSecCardSucceed hides the indicator, then either
 * confirms success to the view or reports the server error. cancelRequest forwards to the model,
 * which is created with this presenter.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.OpenSecCardModel;
import com.tortaro.medicaluser.mvp.model.imodel.IOpenSecCardModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IOpenSecCardPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IOpenSecCardView;

public class OpenSecCardPresenter extends BasePresenter implements IOpenSecCardPresenter {

    private IOpenSecCardView openSecCardView;
    private IOpenSecCardModel openSecCardModel;

    public OpenSecCardPresenter(IOpenSecCardView openSecCardView){
        super(openSecCardView);
        this.openSecCardView = openSecCardView;
        this.openSecCardModel = new OpenSecCardModel(this);
    }

    @Override
    public void openSecCardToServer(String servicePlan) {
        openSecCardView.showProcess(true);
        openSecCardModel.openSecCard(servicePlan);
    }

    /**
     * The reply carries no data, so success only calls showOpenSecCardView. A false status passes
     * code and codeDesc to showServerError.
     */
    @Override
    public void openSecCardSucceed(NoReturnResponse response) {
        openSecCardView.showProcess(false);
        if (response.status.success){
            openSecCardView.showOpenSecCardView();
        } else {
            openSecCardView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        openSecCardModel.cancelRequest();
    }
}
