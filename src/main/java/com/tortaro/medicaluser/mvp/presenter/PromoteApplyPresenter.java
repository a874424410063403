/*
 * Submits an apply request for a promotion id and reports the outcome to the view. The progress
 * indicator is hidden before either branch runs, so it clears on a rejection as well as on
 * success.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.PromoteApplyModel;
import com.tortaro.medicaluser.mvp.model.imodel.IPromoteApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IPromoteApplyPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IPromoteApplyView;

public class PromoteApplyPresenter extends BasePresenter implements IPromoteApplyPresenter {
    private IPromoteApplyView promoteApplyView;
    private IPromoteApplyModel promoteApplyModel;

    public PromoteApplyPresenter(IPromoteApplyView view) {
        super(view);
        promoteApplyView = view;
        promoteApplyModel = new PromoteApplyModel(this);
    }

    @Override
    public void promoteApplyToServer(String promoteId) {
        promoteApplyView.showProcess(true);
        promoteApplyModel.promoteApply(promoteId);
    }

    @Override
    public void promoteApplySucceed(NoReturnResponse response) {
        promoteApplyView.showProcess(false);
        // A NoReturnResponse carries only a status, so on success there is nothing to hand over
        // and the view is just called.
        if(response.status.success){
            promoteApplyView.showPromoteApplyView();
        }else {
            promoteApplyView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        promoteApplyModel.cancelRequest();
    }
}
