/*
 * Asks the server, through its model, to send a text message to a phone number. It toggles the
 * progress indicator and reports success, or the returned error code and description, to the view.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.SendSmsModel;
import com.tortaro.medicaluser.mvp.model.imodel.ISendSmsModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ISendSmsPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.ISendSmsView;

public class SendSmsPresenter extends BasePresenter implements ISendSmsPresenter {

	private ISendSmsView	sendSmsView;
	private ISendSmsModel	sendSmsModel;

	public SendSmsPresenter(ISendSmsView view) {
		super(view);
		this.sendSmsView = view;
		sendSmsModel = new SendSmsModel(this);
	}

	@Override
	public void sendSmsToServer(String phone) {
		sendSmsView.showProcess(true);
		// The phone string is passed on without validation here.
		sendSmsModel.sendSms(phone);
	}

	@Override
	public void sendSmsSucceed(NoReturnResponse response) {
		sendSmsView.showProcess(false);
		if (response.status.success) {
			sendSmsView.showSendSmsView();
		} else {
			sendSmsView.showServerError(response.status.code, response.status.codeDesc);
		}
	}

	@Override
	public void cancelRequest() {
		sendSmsModel.cancelRequest();
	}
}
