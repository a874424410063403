/*
 * Sends an old and new password pair through its model and shows progress while waiting. On reply
 * it reports success, or the server's error code and description, to the view.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ResetPasswordModel;
import com.tortaro.medicaluser.mvp.model.imodel.IResetPasswordModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IResetPasswordPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IResetPasswordView;

public class ResetPasswordPresenter extends BasePresenter implements IResetPasswordPresenter {

	private IResetPasswordView			resetPasswordView;
	private IResetPasswordModel			resetPasswordModel;

	public ResetPasswordPresenter(IResetPasswordView view) {
		super(view);
		resetPasswordView = view;
		resetPasswordModel = new ResetPasswordModel(this);
	}

	@Override
	public void resetPasswordToServer(String oldPwd, String newPwd) {
		resetPasswordView.showProcess(true);
		// Passwords are forwarded unchanged, and no comparison of old with new or length check is
		// done here.
		resetPasswordModel.resetPassword(oldPwd,newPwd);
	}

	@Override
	public void resetPasswordSucceed(NoReturnResponse response) {
		// Progress is hidden first so both branches leave the indicator off.
		resetPasswordView.showProcess(false);
		if (response.status.success) {
			resetPasswordView.showResetPasswordView();
		} else {
			resetPasswordView.showServerError(response.status.code, response.status.codeDesc);
		}
	}

	@Override
	public void cancelRequest() {
		resetPasswordModel.cancelRequest();
	}
}
