/*
 * Loads the coupon list through the model and reports it to the view. This presenter is passed to
 * the model, and getMyCouponSucceed handles the response.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetMyCouponModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetMyCouponModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetMyCouponPresenter;
import com.tortaro.medicaluser.mvp.response.GetCouponResponse;
import com.tortaro.medicaluser.mvp.view.IGetMyCouponView;

/**
 * description：优惠卷列表
 */

public class GetMyCouponPresenter extends BasePresenter implements IGetMyCouponPresenter {
    private IGetMyCouponView getMyCouponView;
    private IGetMyCouponModel getMyCouponModel;

    public GetMyCouponPresenter(IGetMyCouponView getMyCouponView) {
        super(getMyCouponView);
        this.getMyCouponView = getMyCouponView;
        getMyCouponModel = new GetMyCouponModel(this);
    }

    @Override
    public void getMyCouponToServer() {
        getMyCouponView.showProcess(true);
        // No arguments are sent, so what gets fetched is decided entirely by the model.
        getMyCouponModel.getMyCoupon();
    }

    @Override
    public void getMyCouponSucceed(GetCouponResponse response) {
        getMyCouponView.showProcess(false);
        // Success passes response.data straight to the view. Failure passes the status code and
        // description instead.
        if(response.status.success){
            getMyCouponView.showGetMyCouponView(response.data);
        }else{
            getMyCouponView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getMyCouponModel.cancelRequest();
    }
}
