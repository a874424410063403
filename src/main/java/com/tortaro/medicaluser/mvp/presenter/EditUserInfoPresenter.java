/*
 * Saves edited user information and tells the view whether it worked. editUserInfoToServer shows
 * the progress indicator and hands the UserInfoBean to the model. editUserInfoSucceed hides the
 * indicator, then calls showEditUserInfoView on success, or showServerError with the status code
 * and description on failure. The view is kept in a field named userInfoView; it is the same
 * object that is passed to the base class.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.UserInfoBean;
import com.tortaro.medicaluser.mvp.model.EditUserInfoModel;
import com.tortaro.medicaluser.mvp.model.imodel.IEditUserInfoModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IEditUserInfoPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IEditUserInfoView;

public class EditUserInfoPresenter extends BasePresenter implements IEditUserInfoPresenter {
    private IEditUserInfoView userInfoView;
    private IEditUserInfoModel editUserInfoModel;

    public EditUserInfoPresenter(IEditUserInfoView editUserInfoView) {
        super(editUserInfoView);
        this.userInfoView = editUserInfoView;
        this.editUserInfoModel = new EditUserInfoModel(this);
    }

    @Override
    public void editUserInfoToServer(UserInfoBean editUserInfoBean){
        userInfoView.showProcess(true);
        editUserInfoModel.editUserInfo(editUserInfoBean);
    }

    @Override
    public void editUserInfoSucceed(NoReturnResponse response) {
        userInfoView.showProcess(false);
        // A null response or null status throws here, after the indicator has been hidden.
        if (response.status.success){
            userInfoView.showEditUserInfoView();
        }else{
            userInfoView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        editUserInfoModel.cancelRequest();
    }
}
