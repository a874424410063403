/*
 * Saves an edited health file record and reports back through an IEditUserInfoView.
 * editHealthFileToServer shows the progress indicator and passes the HealthFileBean to the model.
 * editHealthFileSucceed hides the indicator, then calls showEditUserInfoView on success, or
 * showServerError with the status code and description on failure. cancelRequest forwards to the
 * same model instance built in the constructor.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.HealthFileBean;
import com.tortaro.medicaluser.mvp.model.EditHealthFileModel;
import com.tortaro.medicaluser.mvp.model.imodel.IEditHealthFileModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IEditHealthFilePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IEditUserInfoView;

public class EditHealthFilePresenter extends BasePresenter implements IEditHealthFilePresenter {
    private IEditUserInfoView editUserInfoView;
    private IEditHealthFileModel editHealthFileModel;


    public EditHealthFilePresenter(IEditUserInfoView editUserInfoView) {
        super(editUserInfoView);
        this.editUserInfoView = editUserInfoView;
        editHealthFileModel = new EditHealthFileModel(this);
    }

    @Override
    public void cancelRequest() {
        editHealthFileModel.cancelRequest();
    }

    @Override
    public void editHealthFileToServer(HealthFileBean healthFile) {
        editUserInfoView.showProcess(true);
        editHealthFileModel.editHealthFile(healthFile);
    }

    @Override
    public void editHealthFileSucceed(NoReturnResponse response) {
        editUserInfoView.showProcess(false);
        if (response.status.success){
            // Success uses showEditUserInfoView with no arguments, the same call
            // EditUserInfoPresenter makes after saving user info.
            editUserInfoView.showEditUserInfoView();
        }else{
            editUserInfoView.showServerError(
                    response.status.code,
                    response.status.codeDesc
            );
        }
    }
}
