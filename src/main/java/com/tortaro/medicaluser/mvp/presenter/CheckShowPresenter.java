/*
 * Fetches details for a package id and shows them. checkShowToServer shows progress and calls the
 * model. checkShowSucceed hides progress and, on success, passes two parts of the data, owner and
 * examination, to the view as separate arguments; on failure it passes the server's code and
 * description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.CheckShowMode;
import com.tortaro.medicaluser.mvp.model.imodel.ICheckShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICheckShowPresenter;
import com.tortaro.medicaluser.mvp.response.CheckShowResponse;
import com.tortaro.medicaluser.mvp.view.ICheckShowView;

public class CheckShowPresenter extends BasePresenter implements ICheckShowPresenter {

    private ICheckShowView checkShowView;

    private ICheckShowModel checkShowModel;

    public CheckShowPresenter(ICheckShowView checkShowView) {
        super(checkShowView);
        this.checkShowView = checkShowView;
        checkShowModel = new CheckShowMode(this);
    }

    @Override
    public void checkShowToServer(String packageId) {
        checkShowView.showProcess(true);
        checkShowModel.checkShow(packageId);
    }

    @Override
    public void checkShowSucceed(CheckShowResponse response) {
        checkShowView.showProcess(false);
        if (response.status.success) {
            // The data object is split here, so the view never receives the response itself.
            checkShowView.showCheckShowView(response.data.owner, response.data.examination);
        } else {
            checkShowView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        checkShowModel.cancelRequest();
    }
}
