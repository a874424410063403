/*
 * Confirms an ApplymentBean with the server and shows the returned cost. applymentConfirmToserver
 * raises the view's progress and passes the bean to an ApplymentConfirmModel created with this
 * presenter; applymentConfirmSucceed lowers it and shows either response.cost or the server's
 * error status.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.ApplymentBean;
import com.tortaro.medicaluser.mvp.model.ApplymentConfirmModel;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentConfirmModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentConfirmPresenter;
import com.tortaro.medicaluser.mvp.response.ApplymentConfirmResponse;
import com.tortaro.medicaluser.mvp.view.IApplymentConfirmView;

public class ApplymentConfirmPresenter extends BasePresenter implements IApplymentConfirmPresenter {

    private IApplymentConfirmView applymentConfirmView;
    private IApplymentConfirmModel applymentConfirmModel;

    public ApplymentConfirmPresenter(IApplymentConfirmView applymentConfirmView) {
        super(applymentConfirmView);
        this.applymentConfirmView = applymentConfirmView;
        this.applymentConfirmModel = new ApplymentConfirmModel(this);
    }

    @Override
    public void applymentConfirmToserver(ApplymentBean applyment) {
        // The bean goes to the model unchanged, with no checks in the presenter.
        applymentConfirmView.showProcess(true);
        applymentConfirmModel.applymentConfirm(applyment);
    }

    @Override
    public void applymentConfirmSucceed(ApplymentConfirmResponse response) {
        applymentConfirmView.showProcess(false);
        // Only response.cost reaches the view on success; on failure the code and codeDesc pair is
        // shown instead, with progress already cleared.
        if (response.status.success)
            applymentConfirmView.showApplymentConfirmView(response.cost);
        else
            applymentConfirmView.showServerError(response.status.code, response.status.codeDesc);
    }

    @Override
    public void cancelRequest() {
        applymentConfirmModel.cancelRequest();
    }

}
