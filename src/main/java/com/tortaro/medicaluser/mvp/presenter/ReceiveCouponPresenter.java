/*
 * Starts the claim through its model with the progress indicator on. On reply it turns the
 * indicator off and either calls the view's success method or hands the view the server's error
 * code and description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ReceiveCouponModel;
import com.tortaro.medicaluser.mvp.model.imodel.IReceiveCouponModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IReceiveCouponPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IReceiveCouponView;

/**
 * Presenter for receiving a coupon by coupon id; the reply holds only a status.
 */
public class ReceiveCouponPresenter extends BasePresenter implements IReceiveCouponPresenter {
    private IReceiveCouponView receiveCouponView;
    private IReceiveCouponModel receiveCouponModel;

    public ReceiveCouponPresenter(IReceiveCouponView view) {
        super(view);
        receiveCouponView = view;
        receiveCouponModel = new ReceiveCouponModel(this);
    }

    @Override
    public void receiveCouponToServer(String couponId) {
        receiveCouponView.showProcess(true);
        receiveCouponModel.receiveCoupon(couponId);
    }

    @Override
    public void receiveCouponSucceed(NoReturnResponse noReturnResponse) {
        // Progress is cleared before the branch so the indicator goes away on a rejected claim
        // too.
        receiveCouponView.showProcess(false);
        if(noReturnResponse.status.success){
            receiveCouponView.showReceiveCouponView();
        }else {
            receiveCouponView.showServerError(noReturnResponse.status.code, noReturnResponse.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        receiveCouponModel.cancelRequest();
    }
}
