/*
 * Sends a video-plan request object to the model and routes the answer to the view. It holds no
 * state beyond the view and model references set in the constructor. Progress goes on in
 * applymentVideoPlanToServer and off at the start of applymentVideoPlanSucceed, before the status
 * is examined.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ApplymentVideoPlanModel;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentVideoPlanModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentVideoPlanPresenter;
import com.tortaro.medicaluser.mvp.request.ApplymentVideoPlanRequest;
import com.tortaro.medicaluser.mvp.response.ApplymentVideoPlanResponse;
import com.tortaro.medicaluser.mvp.view.IApplymentVideoPlanView;

public class ApplymentVideoPlanPresenter extends BasePresenter implements IApplymentVideoPlanPresenter {

    private IApplymentVideoPlanView applymentVideoPlanView;

    private IApplymentVideoPlanModel applymentVideoPlanModel;

    public ApplymentVideoPlanPresenter(IApplymentVideoPlanView applymentVideoPlanView) {
        super(applymentVideoPlanView);
        this.applymentVideoPlanView = applymentVideoPlanView;
        applymentVideoPlanModel = new ApplymentVideoPlanModel(this);
    }

    @Override
    public void applymentVideoPlanToServer(ApplymentVideoPlanRequest request) {
        applymentVideoPlanView.showProcess(true);
        applymentVideoPlanModel.applymentVideoPlan(request);
    }

    @Override
    public void applymentVideoPlanSucceed(ApplymentVideoPlanResponse response) {
        applymentVideoPlanView.showProcess(false);
        // On success the whole data payload is shown; a failed status passes the server's code and
        // description to showServerError instead.
        if (response.status.success) {
            applymentVideoPlanView.showApplymentVideoPlanView(response.data);
        } else {
            applymentVideoPlanView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancellation is handed entirely to the model; the presenter tracks no request of its
        // own.
        applymentVideoPlanModel.cancelRequest();
    }
}
