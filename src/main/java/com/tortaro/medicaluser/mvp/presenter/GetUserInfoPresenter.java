/*
 * Fetches the current user's details for a view. getUserInfoToServer shows the progress indicator
 * and asks the model for the details. getUserInfoSucceed hides the indicator and routes the reply
 * to the view, and cancelRequest forwards cancellation to the model. The model is built with this
 * presenter as its argument.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetUserInfoModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetUserInfoModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetUserInfoPresenter;
import com.tortaro.medicaluser.mvp.response.UserInfoResponse;
import com.tortaro.medicaluser.mvp.view.IGetUserInfoView;

public class GetUserInfoPresenter extends BasePresenter implements IGetUserInfoPresenter {

    private IGetUserInfoView userInfoView;
    private IGetUserInfoModel userInfoModel;

    public GetUserInfoPresenter(IGetUserInfoView getUserInfoView){
        super(getUserInfoView);
        this.userInfoView = getUserInfoView;
        this.userInfoModel = new GetUserInfoModel(this);
    }

    @Override
    public void getUserInfoToServer() {
        userInfoView.showProcess(true);
        userInfoModel.getUserInfoDetail();
    }

    /**
     * A failed status also arrives here. The indicator is hidden before the branch, so it clears
     * on both outcomes. response and response.status must be non-null, or this throws
     * NullPointerException.
     */
    @Override
    public void getUserInfoSucceed(UserInfoResponse response) {
        userInfoView.showProcess(false);
        if (response.status.success){
            userInfoView.showUserInfoView(response.data);
        } else {
            userInfoView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        userInfoModel.cancelRequest();
    }
}
