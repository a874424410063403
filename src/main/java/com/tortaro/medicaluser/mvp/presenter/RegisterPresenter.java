/*
 * Sends a registration request object through its model. When the reply comes back it hides
 * progress and tells the view either that registration succeeded or which error code and
 * description the server returned.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.RegisterModel;
import com.tortaro.medicaluser.mvp.model.imodel.IRegisterModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IRegisterPresenter;
import com.tortaro.medicaluser.mvp.request.RegisterRequest;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IRegisterView;

public class RegisterPresenter extends BasePresenter implements IRegisterPresenter {

	private IRegisterView				registerView;
	private IRegisterModel				registerModel;

	public RegisterPresenter(IRegisterView view) {
		super(view);
		registerView = view;
		registerModel = new RegisterModel(this);
	}

	@Override
	public void registerToServer(RegisterRequest request) {
		// The whole RegisterRequest goes to the model as the caller built it, and this presenter
		// does not read its fields.
		registerView.showProcess(true);
		registerModel.registerModel(request);
	}

	@Override
	public void registerSucceed(NoReturnResponse response) {
		registerView.showProcess(false);
		if (response.status.success) {
			registerView.showRegisterView();
		} else {
			registerView.showServerError(response.status.code, response.status.codeDesc);
		}
	}

	@Override
	public void cancelRequest() {
		registerModel.cancelRequest();
	}
}
