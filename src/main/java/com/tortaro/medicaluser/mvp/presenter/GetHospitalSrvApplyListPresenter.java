/*
 * Fetches the list of applications for one hospital service and shows it on the view.
 * getHospitalSrvApplyListToServer turns progress on and passes the service id to the model.
 * getHospitalSrvApplyListSucceed turns progress off and then displays the data or the server's
 * error code and description. The model is constructed with this presenter so results come back
 * here.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetHospitalSrvApplyListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetHospitalSrvApplyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetHospitalSrvApplyListPresenter;
import com.tortaro.medicaluser.mvp.response.GetHospitalSrvApplyListResponse;
import com.tortaro.medicaluser.mvp.view.IGetHospitalSrvApplyListView;

public class GetHospitalSrvApplyListPresenter extends BasePresenter implements IGetHospitalSrvApplyListPresenter {


    private IGetHospitalSrvApplyListView getHospitalSrvApplyListView;
    private IGetHospitalSrvApplyListModel getHospitalSrvApplyListModel;

    public GetHospitalSrvApplyListPresenter(IGetHospitalSrvApplyListView hospitalSrvApplyListView){
        super(hospitalSrvApplyListView);
        this.getHospitalSrvApplyListView = hospitalSrvApplyListView;
        // The model receives this presenter, letting it report to getHospitalSrvApplyListSucceed.
        getHospitalSrvApplyListModel = new GetHospitalSrvApplyListModel(this);
    }

    @Override
    public void getHospitalSrvApplyListToServer(String serviceId) {
        getHospitalSrvApplyListView.showProcess(true);
        // serviceId goes to the model unchanged; nothing here checks it for null or empty.
        getHospitalSrvApplyListModel.getHospitalSrvApplyList(serviceId);
    }

    @Override
    public void getHospitalSrvApplyListSucceed(GetHospitalSrvApplyListResponse response) {
        // Progress is hidden before branching, so the indicator clears whatever the status says.
        // The response and its status must be non-null.
        getHospitalSrvApplyListView.showProcess(false);
        if(response.status.success){
            getHospitalSrvApplyListView.showGetHospitalSrvApplyListView(response.data);
        }else{
            // On failure the server's code and description go to the view exactly as received.
            getHospitalSrvApplyListView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancellation goes to the model without changing the view.
        getHospitalSrvApplyListModel.cancelRequest();
    }
}
