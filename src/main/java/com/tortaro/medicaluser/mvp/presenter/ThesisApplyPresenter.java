/*
 * Submits a thesis application through its model: a paper id with a hospital name, planned time,
 * application time and remark. It then reports success, or the server's error code and
 * description, to the view.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ThesisApplyModel;
import com.tortaro.medicaluser.mvp.model.imodel.IThesisApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IThesisApplyPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IThesisApplyView;

public class ThesisApplyPresenter extends BasePresenter implements IThesisApplyPresenter {
    private IThesisApplyView thesisApplyView;
    private IThesisApplyModel thesisApplyModel;

    public ThesisApplyPresenter(IThesisApplyView view) {
        super(view);
        thesisApplyView = view;
        thesisApplyModel = new ThesisApplyModel(this);
    }

    @Override
    public void thesisApplyToServer(String paperId, String hospitalName, String planTime, String applyTime, String remark) {
        thesisApplyView.showProcess(true);
        thesisApplyModel.thesisApply(paperId,hospitalName,planTime,applyTime,remark);
    }

    @Override
    public void thesisApplySucceed(NoReturnResponse response) {
        // Progress is turned off before the branch so the indicator clears in either case.
        thesisApplyView.showProcess(false);
        if(response.status.success){
            thesisApplyView.showThesisApplyView();
        }else {
            thesisApplyView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        thesisApplyModel.cancelRequest();
    }
}
