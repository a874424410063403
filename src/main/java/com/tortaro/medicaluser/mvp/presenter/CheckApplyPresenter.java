/*
 * Sends a check-apply request for a main id and reports back to the view. Progress goes on before
 * the model call and off at the start of checkApplyModelSucceed, so it clears on both outcomes.
 * Success gives a bare confirmation because the response carries only a status.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.CheckApplyModel;
import com.tortaro.medicaluser.mvp.model.imodel.ICheckApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICheckApplyPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.ICheckApplyView;

public class CheckApplyPresenter extends BasePresenter implements ICheckApplyPresenter {

    private ICheckApplyView checkApplyView;

    private ICheckApplyModel checkApplyModel;

    public CheckApplyPresenter(ICheckApplyView checkApplyView) {
        super(checkApplyView);
        this.checkApplyView = checkApplyView;
        checkApplyModel = new CheckApplyModel(this);
    }

    @Override
    public void checkApplyModelToServer(String mainId) {
        checkApplyView.showProcess(true);
        // The id goes to the model unchanged; the presenter does no validation of it.
        checkApplyModel.checkApply(mainId);
    }

    @Override
    public void checkApplyModelSucceed(NoReturnResponse response) {
        checkApplyView.showProcess(false);
        if (response.status.success) {
            checkApplyView.showCheckApplyView();
        } else {
            checkApplyView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        checkApplyModel.cancelRequest();
    }
}
