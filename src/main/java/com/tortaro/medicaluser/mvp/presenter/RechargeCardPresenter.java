/*
 * Submits a card password and an amount through its model and reports the result to the view, with
 * the progress indicator shown for the whole request.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.RechargeCardModel;
import com.tortaro.medicaluser.mvp.model.imodel.IRechargeCardModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IRechargeCardPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IRechargeCardView;

public class RechargeCardPresenter extends BasePresenter implements IRechargeCardPresenter {

	private IRechargeCardView			rechargeCardView;
	private IRechargeCardModel			rechargeCardModel;

	public RechargeCardPresenter(IRechargeCardView view) {
		super(view);
		rechargeCardView = view;
		rechargeCardModel = new RechargeCardModel(this);
	}

	@Override
	public void rechargeCardToServer(String pwd, double amount) {
		rechargeCardView.showProcess(true);
		rechargeCardModel.rechargeCard(pwd,amount);
	}

	@Override
	public void rechargeCardSucceed(NoReturnResponse response) {
		rechargeCardView.showProcess(false);
		// A NoReturnResponse holds only a status, so success just calls the view's success method.
		if (response.status.success) {
			rechargeCardView.showRechargeCardView();
		} else {
			rechargeCardView.showServerError(response.status.code, response.status.codeDesc);
		}
	}

	@Override
	public void cancelRequest() {
		rechargeCardModel.cancelRequest();
	}
}
