/*
 * Fetches payment info for a PayRequest through an AlipayModel it creates, showing progress while
 * the request is out. On a successful status the response's payInfo is handed to showAlipayView;
 * otherwise the status code and description go to showServerError.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.AlipayModel;
import com.tortaro.medicaluser.mvp.model.imodel.IAlipayModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IAlipayPresenter;
import com.tortaro.medicaluser.mvp.request.PayRequest;
import com.tortaro.medicaluser.mvp.response.AlipayResponse;
import com.tortaro.medicaluser.mvp.view.IAlipayView;

public class AlipayPresenter extends BasePresenter implements IAlipayPresenter {

    private IAlipayView alipayView;
    private IAlipayModel alipayModel;

    public AlipayPresenter(IAlipayView alipayView) {
        super(alipayView);
        this.alipayView = alipayView;
        this.alipayModel = new AlipayModel(this);
    }

    @Override
    public void getPayInfoToServer(PayRequest request) {
        alipayView.showProcess(true);
        alipayModel.getPayInfo(request);
    }

    /**
     * Runs for failed statuses too; only response.status.success decides which view method is
     * called, and progress is cleared first in both cases.
     */
    @Override
    public void getPayInfoSucceed(AlipayResponse response) {
        alipayView.showProcess(false);
        if (response.status.success)
            alipayView.showAlipayView(response.payInfo);
        else
            alipayView.showServerError(response.status.code, response.status.codeDesc);
    }

    @Override
    public void cancelRequest() {
        alipayModel.cancelRequest();
    }

}
