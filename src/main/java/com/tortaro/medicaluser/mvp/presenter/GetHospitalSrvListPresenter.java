/*
 * Drives the hospital service list screen. getHospitalSrvListToServer turns on the view's progress
 * indicator and starts the model's request. The model is built with this presenter, and
 * getHospitalSrvListSucceed handles the response by hiding the indicator and then showing the list
 * or the server error.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetHospitalSrvListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetHospitalSrvListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetHospitalSrvListPresenter;
import com.tortaro.medicaluser.mvp.response.GetHospitalSrvListResponse;
import com.tortaro.medicaluser.mvp.view.IGetHospitalSrvListView;

/**
 * description： 获取医院服务列表presenter
 */

public class GetHospitalSrvListPresenter extends BasePresenter implements IGetHospitalSrvListPresenter {
    private IGetHospitalSrvListView getHospitalSrvListView;
    private IGetHospitalSrvListModel getHospitalSrvListModel;

    public GetHospitalSrvListPresenter(IGetHospitalSrvListView getHospitalSrvListView) {
        super(getHospitalSrvListView);
        this.getHospitalSrvListView = getHospitalSrvListView;
        getHospitalSrvListModel = new GetHospitalSrvListModel(this);
    }

    @Override
    public void getHospitalSrvListToServer() {
        getHospitalSrvListView.showProcess(true);
        getHospitalSrvListModel.getHospitalSrvList();
    }

    @Override
    public void getHospitalSrvListSucceed(GetHospitalSrvListResponse response) {
        // Progress is hidden before the status check, so it is cleared on both the success and the
        // error path.
        getHospitalSrvListView.showProcess(false);
        if(response.status.success){
            // On success the view is only told to show itself. Nothing from the response body is
            // handed to it here.
            getHospitalSrvListView.showGetHospitalSrvListView();
        }else{
            getHospitalSrvListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getHospitalSrvListModel.cancelRequest();
    }


}
