/*
 * Fetches the insurance list for a view. getInsuranceToServer shows progress and starts the
 * model's request. The model, created with this presenter, returns its response to
 * getInsuranceSucceed.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetInsuranceListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetInsuranceListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetInsuranceListPresenter;
import com.tortaro.medicaluser.mvp.response.GetInsuranceListResponse;
import com.tortaro.medicaluser.mvp.view.IGetInsuranceListView;

/**
 * description：获取保险列表
 */

public class GetInsuranceListPresenter extends BasePresenter implements IGetInsuranceListPresenter {

    private IGetInsuranceListView getInsuranceListView;
    private IGetInsuranceListModel getInsuranceListModel;

    public GetInsuranceListPresenter(IGetInsuranceListView getInsuranceListView) {
        super(getInsuranceListView);
        this.getInsuranceListView = getInsuranceListView;
        getInsuranceListModel = new GetInsuranceListModel(this);
    }


    @Override
    public void getInsuranceToServer() {
        getInsuranceListView.showProcess(true);
        getInsuranceListModel.getInsuranceList();

    }

    @Override
    public void getInsuranceSucceed(GetInsuranceListResponse response) {
        // Turning progress off first means both outcomes end with the indicator hidden.
        getInsuranceListView.showProcess(false);
        // When status.success is false, the view gets the server's code and codeDesc instead of
        // data. A null response or status would throw a NullPointerException here.
        if(response.status.success){
            getInsuranceListView.showGetInsuranceView(response.data);
        }else{
            getInsuranceListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getInsuranceListModel.cancelRequest();

    }
}
