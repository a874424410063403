/*
 * Sends an ApplymentApplyBean to the server via an ApplymentApplyModel constructed with this
 * presenter, then forwards the new applymentId to the view. The same view shows progress while
 * waiting and receives either the id or the server's status code and description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.ApplymentApplyBean;
import com.tortaro.medicaluser.mvp.model.ApplymentApplyModel;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentApplyPresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentApplyResponse;
import com.tortaro.medicaluser.mvp.view.IApplymentApplyView;

public class ApplymentApplyPresenter extends BasePresenter implements IApplymentApplyPresenter {

    private IApplymentApplyView applymentApplyView;
    private IApplymentApplyModel applymentApplyModel;

    public ApplymentApplyPresenter(IApplymentApplyView applymentApplyView) {
        super(applymentApplyView);
        this.applymentApplyView = applymentApplyView;
        this.applymentApplyModel = new ApplymentApplyModel(this);
    }

    @Override
    public void applymentApplyToServer(ApplymentApplyBean applymentApply) {
        // Progress goes on before delegating, so the view stays busy until applymentApplySucceed
        // runs.
        applymentApplyView.showProcess(true);
        applymentApplyModel.applymentApply(applymentApply);
    }

    @Override
    public void applymentApplySucceed(ApplymentApplyResponse response) {
        applymentApplyView.showProcess(false);
        // Only response.applymentId is passed on success; no other field of the response is used
        // here.
        if (response.status.success)
            applymentApplyView.showApplymentApplyView(response.applymentId);
        else
            applymentApplyView.showServerError(response.status.code, response.status.codeDesc);
    }

    @Override
    public void cancelRequest() {
        applymentApplyModel.cancelRequest();
    }

}
