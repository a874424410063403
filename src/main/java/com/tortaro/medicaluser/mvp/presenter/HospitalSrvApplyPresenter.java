/*
 * Submits a hospital service application on behalf of a view. hospitalSrvApplyToServer turns on
 * the progress indicator and hands the form values to the model. hospitalSrvApplySucceed turns the
 * indicator off and tells the view whether the server accepted the application. cancelRequest
 * forwards to the model, which is built with this presenter as its argument.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.HospitalSrvApplyModel;
import com.tortaro.medicaluser.mvp.model.imodel.IHospitalSrvApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IHospitalSrvApplyPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IHospitalSrvApplyView;

public class HospitalSrvApplyPresenter extends BasePresenter implements IHospitalSrvApplyPresenter {

    private IHospitalSrvApplyView hospitalSrvApplyView;
    private IHospitalSrvApplyModel hospitalSrvApplyModel;

    public HospitalSrvApplyPresenter(IHospitalSrvApplyView view){
        super(view);
        this.hospitalSrvApplyView = view;
        this.hospitalSrvApplyModel = new HospitalSrvApplyModel(this);
    }

    /**
     * All five strings reach the model unchanged and in the same order. Nothing here checks them
     * for null or empty values.
     */
    @Override
    public void hospitalSrvApplyToServer(String hospitalName, String planTime, String applyTime, String remark, String serviceId) {
        hospitalSrvApplyView.showProcess(true);
        hospitalSrvApplyModel.hospitalSrvApply(hospitalName, planTime, applyTime, remark, serviceId);
    }

    /**
     * The reply carries no data, so on success the view only shows its applied state. Otherwise
     * status.code and status.codeDesc go to showServerError. Either way the indicator is cleared
     * first.
     */
    @Override
    public void hospitalSrvApplySucceed(NoReturnResponse response) {
        hospitalSrvApplyView.showProcess(false);
        if (response.status.success){
            hospitalSrvApplyView.showHospitalSrvApplyView();
        } else {
            hospitalSrvApplyView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        hospitalSrvApplyModel.cancelRequest();
    }
}
