/*
 * Fetches the list of coupons and hands it to the view in one call. couponGetListToServer shows
 * the progress indicator and asks the model for the list. couponGetListSucceed hides the
 * indicator, then passes response.data to the view on success, or the server's code and
 * description on failure. cancelRequest only forwards to the model.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.CouponGetListModel;
import com.tortaro.medicaluser.mvp.model.imodel.ICouponGetListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICouponGetListPresenter;
import com.tortaro.medicaluser.mvp.response.CouponGetResponse;
import com.tortaro.medicaluser.mvp.view.ICouponGetListView;

public class CouponGetListPresenter extends BasePresenter implements ICouponGetListPresenter {
    private ICouponGetListView couponGetListView;
    private ICouponGetListModel couponGetListModel;

    public CouponGetListPresenter(ICouponGetListView couponGetListView) {
        super(couponGetListView);
        this.couponGetListView = couponGetListView;
        // The model is created with this presenter, which is the object that receives its reply in
        // couponGetListSucceed.
        this.couponGetListModel = new CouponGetListModel(this);
    }


    @Override
    public void couponGetListToServer(){
        couponGetListView.showProcess(true);
        couponGetListModel.couponGetList();
    }

    @Override
    public void couponGetListSucceed(CouponGetResponse response) {
        couponGetListView.showProcess(false);
        if (response.status.success){
            couponGetListView.showCouponGetListView(response.data);
        }else{
            couponGetListView.showServerError(
                    response.status.code,
                    response.status.codeDesc
            );
        }
    }

    @Override
    public void cancelRequest() {
        couponGetListModel.cancelRequest();
    }
}
