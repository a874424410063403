/*
 * Fetches coupons through the model and shows them on the view. getCouponToServer turns progress
 * on. getCouponSucceed turns it off and then displays either the coupon data or the server's error
 * code and description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetCouponModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCouponModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCouponPresenter;
import com.tortaro.medicaluser.mvp.response.GetCouponResponse;
import com.tortaro.medicaluser.mvp.view.IGetCouponView;

public class GetCouponPresenter extends BasePresenter implements IGetCouponPresenter {

    private IGetCouponModel getCouponModel;
    private IGetCouponView getCouponView;

    public GetCouponPresenter(IGetCouponView view){
        super(view);
        getCouponView = view;
        // The model receives this presenter so results can come back through getCouponSucceed.
        getCouponModel = new GetCouponModel(this);
    }


    @Override
    public void getCouponToServer() {
        getCouponView.showProcess(true);
        getCouponModel.getCoupon();
    }

    @Override
    public void getCouponSucceed(GetCouponResponse response) {
        // Hiding progress before branching clears the indicator whether the server reports success
        // or failure.
        getCouponView.showProcess(false);
        if(response.status.success){
            getCouponView.showGetCouponView(response.data);
        }else {
            getCouponView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancelling is handed to the model; the indicator is left as it is.
        getCouponModel.cancelRequest();
    }
}
