/*
 * Requests the list of insurance applications for an insurance id and shows it.
 * insuranceApplyListToServer turns the progress indicator on and calls the model.
 * insuranceApplyListSucceed turns the indicator off, then gives the view either the list data or
 * the server's error code and description. cancelRequest forwards to the model, which is
 * constructed with this presenter.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.InusranceApplyListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IInsuranceApplyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IInsuranceApplyListPresenter;
import com.tortaro.medicaluser.mvp.response.InsuranceApplyListResponse;
import com.tortaro.medicaluser.mvp.view.IInsuranceApplyListView;

public class InsuranceApplyListPresenter extends BasePresenter implements IInsuranceApplyListPresenter {

    private IInsuranceApplyListView insuranceApplyListView;
    private IInsuranceApplyListModel insuranceApplyListModel;

    public InsuranceApplyListPresenter(IInsuranceApplyListView view){
        super(view);
        this.insuranceApplyListView = view;
        this.insuranceApplyListModel = new InusranceApplyListModel(this);
    }

    /**
     * The id goes to the model untouched. The indicator stays on until insuranceApplyListSucceed
     * runs.
     */
    @Override
    public void insuranceApplyListToServer(String insuranceId) {
        insuranceApplyListView.showProcess(true);
        insuranceApplyListModel.insuranceApplyList(insuranceId);
    }

    /**
     * The indicator is cleared before either branch. A reply with status.success false still comes
     * through this method and ends in showServerError.
     */
    @Override
    public void insuranceApplyListSucceed(InsuranceApplyListResponse response) {
        insuranceApplyListView.showProcess(false);
        if (response.status.success){
            insuranceApplyListView.showInsuranceApplyListView(response.data);
        } else {
            insuranceApplyListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        insuranceApplyListModel.cancelRequest();
    }
}
