/*
 * Submits one request for an applyment id and reports the result to its view through the model
 * built with this presenter. Progress is shown before the model call and hidden first thing in
 * applymentSubSucceed, whichever way the status goes.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ApplymentSubModel;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentSubModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentSubPresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentSubResponse;
import com.tortaro.medicaluser.mvp.view.IApplymentSubView;

public class ApplymentSubPresenter extends BasePresenter implements IApplymentSubPresenter {

    private IApplymentSubView applymentSubView;

    private IApplymentSubModel applymentSubModel;

    public ApplymentSubPresenter(IApplymentSubView applymentSubView) {
        super(applymentSubView);
        this.applymentSubView = applymentSubView;
        applymentSubModel = new ApplymentSubModel(this);
    }


    @Override
    public void applymentSubToServer(String applymentId) {
        applymentSubView.showProcess(true);
        applymentSubModel.applymentSub(applymentId);
    }

    @Override
    public void applymentSubSucceed(ApplymentSubResponse response) {
        applymentSubView.showProcess(false);
        // Only a successful status passes response.data on; otherwise the server's error code and
        // description are shown.
        if (response.status.success) {
            applymentSubView.showApplymentSubView(response.data);
        } else {
            applymentSubView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        applymentSubModel.cancelRequest();
    }
}
