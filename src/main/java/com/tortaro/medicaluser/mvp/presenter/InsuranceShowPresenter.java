/*
 * Loads the details of one insurance item and displays them. insuranceShowToServer starts the
 * progress indicator and asks the model for the item. insuranceShowSucceed stops the indicator and
 * either gives response.data to the view or reports the status error. cancelRequest forwards to
 * the model, which is built with this presenter.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.InsuranceShowModel;
import com.tortaro.medicaluser.mvp.model.imodel.IInsuranceShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IInsuranceShowPresenter;
import com.tortaro.medicaluser.mvp.response.InsuranceShowResponse;
import com.tortaro.medicaluser.mvp.view.IInsuranceShowView;

public class InsuranceShowPresenter extends BasePresenter implements IInsuranceShowPresenter {

    private IInsuranceShowView insuranceShowView;
    private IInsuranceShowModel insuranceShowModel;

    public InsuranceShowPresenter(IInsuranceShowView view){
        super(view);
        this.insuranceShowView = view;
        this.insuranceShowModel = new InsuranceShowModel(this);
    }

    @Override
    public void insuranceShowToServer(String insuranceId) {
        insuranceShowView.showProcess(true);
        insuranceShowModel.insuranceShow(insuranceId);
    }

    /**
     * The indicator is cleared on both outcomes. response.data is read only when status.success is
     * true.
     */
    @Override
    public void insuranceShowSucceed(InsuranceShowResponse response) {
        insuranceShowView.showProcess(false);
        if (response.status.success){
            insuranceShowView.InsuranceShowView(response.data);
        } else {
            insuranceShowView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        insuranceShowModel.cancelRequest();
    }
}
