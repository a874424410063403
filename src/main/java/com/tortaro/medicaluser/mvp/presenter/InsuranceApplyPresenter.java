/*
 * Submits an insurance application for an insurance id. insuranceApplyToServer shows the progress
 * indicator and calls the model. insuranceApplySucceed hides the indicator, then either signals
 * success to the view or reports the server error. cancelRequest forwards to the model, which is
 * created with this presenter as its argument.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.InsuranceApplyModel;
import com.tortaro.medicaluser.mvp.model.imodel.IInsuranceApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IInsuranceApplyPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IInsuranceApplyView;

public class InsuranceApplyPresenter extends BasePresenter implements IInsuranceApplyPresenter {

    private IInsuranceApplyView insuranceApplyView;
    private IInsuranceApplyModel insuranceApplyModel;

    public InsuranceApplyPresenter(IInsuranceApplyView view){
        super(view);
        this.insuranceApplyView = view;
        this.insuranceApplyModel = new InsuranceApplyModel(this);
    }

    @Override
    public void insuranceApplyToServer(String insuranceId) {
        insuranceApplyView.showProcess(true);
        insuranceApplyModel.insuranceApply(insuranceId);
    }

    /**
     * The reply carries no payload, so success only triggers showInsuranceApplyView. A false
     * status sends code and codeDesc to showServerError instead.
     */
    @Override
    public void insuranceApplySucceed(NoReturnResponse response) {
        insuranceApplyView.showProcess(false);
        if (response.status.success){
            insuranceApplyView.showInsuranceApplyView();
        } else {
            insuranceApplyView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        insuranceApplyModel.cancelRequest();
    }
}
