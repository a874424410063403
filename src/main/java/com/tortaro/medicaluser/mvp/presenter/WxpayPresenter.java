/*
 * Drives the payment-info screen. getWxpayInfoToServer turns the progress indicator on and passes
 * the applyment id to the model. getWxpayInfoSucceed turns the indicator off, then shows the data
 * or the server's code and description, depending on the status flag. cancelRequest passes
 * straight to the model.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.WxpayResponse;
import com.tortaro.medicaluser.mvp.model.WxpayModel;
import com.tortaro.medicaluser.mvp.model.imodel.IWxpayModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IWxpayPresenter;
import com.tortaro.medicaluser.mvp.view.IWxpayView;

public class WxpayPresenter extends BasePresenter implements IWxpayPresenter {

    private IWxpayView wxpayView;

    private IWxpayModel wxpayModel;

    public WxpayPresenter(IWxpayView wxpayView) {
        super(wxpayView);
        this.wxpayView = wxpayView;
        // The model is built with this presenter so it can report results back to it.
        wxpayModel = new WxpayModel(this);
    }

    @Override
    public void getWxpayInfoToServer(String applymentId) {
        wxpayView.showProcess(true);
        wxpayModel.getWxpayInfo(applymentId);
    }

    @Override
    public void getWxpayInfoSucceed(WxpayResponse wxpayResponse) {
        wxpayView.showProcess(false);
        // A reply whose status flag is false still arrives here, so it goes to showServerError
        // instead.
        if (wxpayResponse.status.success) {
            wxpayView.showWxpayView(wxpayResponse.data);
        } else {
            wxpayView.showServerError(wxpayResponse.status.code, wxpayResponse.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        wxpayModel.cancelRequest();
    }
}
