/*
 * Submits a ForegePasswordRequest to the model's forgetPassword call and reports whether the
 * server accepted it. forgetPasswordToServer shows the progress indicator and passes the request
 * object to the model unchanged. forgetPasswordSucceed hides the indicator, then calls
 * showForgetPasswordView on success, or showServerError with the status code and description on
 * failure.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ForgetPasswordModel;
import com.tortaro.medicaluser.mvp.model.imodel.IForgetPasswordModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IForgetPasswordPresenter;
import com.tortaro.medicaluser.mvp.request.ForegePasswordRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IForgetPasswordView;

public class ForgetPasswordPresenter extends BasePresenter implements IForgetPasswordPresenter {
    private IForgetPasswordView forgetPasswordView;
    private IForgetPasswordModel forgetPasswordModel;

    public ForgetPasswordPresenter(IForgetPasswordView forgetPasswordView) {
        super(forgetPasswordView);
        this.forgetPasswordView = forgetPasswordView;
        this.forgetPasswordModel = new ForgetPasswordModel(this);
    }

    @Override
    public void forgetPasswordToServer(ForegePasswordRequest forgetPasswordBean){
        forgetPasswordView.showProcess(true);
        // No fields of the request are checked in this presenter.
        forgetPasswordModel.forgetPassword(forgetPasswordBean);
    }

    @Override
    public void forgetPasswordSucceed(NoReturnResponse response) {
        forgetPasswordView.showProcess(false);
        // The indicator was hidden above, so it goes off whichever branch runs.
        if (response.status.success){
            forgetPasswordView.showForgetPasswordView();
        }else{
            forgetPasswordView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        forgetPasswordModel.cancelRequest();
    }
}
