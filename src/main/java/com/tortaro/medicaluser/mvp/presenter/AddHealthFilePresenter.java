/*
 * Submits a HealthFileBean through an AddHealthFileModel owned by this presenter and reports the
 * result on the view. addHealthFileToServer shows progress before delegating; addHealthFileSucceed
 * hides it and branches on response.status.success, and cancelRequest forwards to the model.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.HealthFileBean;
import com.tortaro.medicaluser.mvp.model.AddHealthFileModel;
import com.tortaro.medicaluser.mvp.model.imodel.IAddHealthFileModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IAddHealthFilePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IAddHealthFileView;

public class AddHealthFilePresenter extends BasePresenter implements IAddHealthFilePresenter {

    private IAddHealthFileView addHealthFileView;
    private IAddHealthFileModel addHealthFileModel;

    public AddHealthFilePresenter(IAddHealthFileView addHealthFileView) {
        super(addHealthFileView);
        this.addHealthFileView = addHealthFileView;
        // The model gets this presenter at construction, giving it access to callbacks such as
        // addHealthFileSucceed.
        this.addHealthFileModel = new AddHealthFileModel(this);
    }

    @Override
    public void addHealthFileToServer(HealthFileBean healthFile) {
        addHealthFileView.showProcess(true);
        addHealthFileModel.addHealthFile(healthFile);
    }

    @Override
    public void addHealthFileSucceed(NoReturnResponse response) {
        // Progress is hidden before the branch so both the success view and the server-error path
        // leave the indicator off.
        addHealthFileView.showProcess(false);
        if (response.status.success)
            addHealthFileView.showHealthFileView();
        else
            addHealthFileView.showServerError(response.status.code, response.status.codeDesc);
    }

    @Override
    public void cancelRequest() {
        addHealthFileModel.cancelRequest();
    }

}
