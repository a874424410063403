/*
 * Saves an edited case history record to the server. editCaseToServer shows the progress indicator
 * and passes the CaseHistoryBean to the model. editCaseSucceed hides the indicator, then calls
 * showEditCaseView when the status reports success, or showServerError with the status code and
 * description otherwise. The reply has no payload, so only its status is read.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;
import com.tortaro.medicaluser.mvp.model.EditCaseModel;
import com.tortaro.medicaluser.mvp.model.imodel.IEditCaseModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IEditCasePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IEditCaseView;

public class EditCasePresenter extends BasePresenter implements IEditCasePresenter {
    private IEditCaseView editCaseView;
    private IEditCaseModel editCaseModel;

    public EditCasePresenter(IEditCaseView editCaseView) {
        super(editCaseView);
        this.editCaseView = editCaseView;
        editCaseModel = new EditCaseModel(this);
    }


    @Override
    public void editCaseToServer(CaseHistoryBean caseHistory) {
        editCaseView.showProcess(true);
        editCaseModel.editCase(caseHistory);
    }

    @Override
    public void editCaseSucceed(NoReturnResponse response) {
        editCaseView.showProcess(false);
        // The indicator is cleared before the status check, so it goes off on both outcomes.
        if (response.status.success){
            editCaseView.showEditCaseView();
        }else {
            editCaseView.showServerError(response.status.code,
                    response.status.codeDesc
                    );
        }
    }

    @Override
    public void cancelRequest() {
        editCaseModel.cancelRequest();
    }
}
