/*
 * Fetches a promotion's details by id through its model. When the status reports success it passes
 * the reply's data to the view, and otherwise the server's error code and description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.PromoteShowModel;
import com.tortaro.medicaluser.mvp.model.imodel.IPromoteShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IPromoteShowPresenter;
import com.tortaro.medicaluser.mvp.response.PromoteShowResponse;
import com.tortaro.medicaluser.mvp.view.IPromoteShowView;

public class PromoteShowPresenter extends BasePresenter implements IPromoteShowPresenter {

    private IPromoteShowView promoteShowView;
    private IPromoteShowModel promoteShowModel;

    public PromoteShowPresenter(IPromoteShowView view) {
        super(view);
        promoteShowView = view;
        promoteShowModel = new PromoteShowModel(this);
    }

    @Override
    public void promoteShowToServer(String promoteId) {
        // Progress goes on here and off at the start of promoteShowSucceed, whichever way the
        // reply went.
        promoteShowView.showProcess(true);
        promoteShowModel.promoteShow(promoteId);
    }

    @Override
    public void promoteShowSucceed(PromoteShowResponse response) {
        promoteShowView.showProcess(false);
        if(response.status.success){
            // response.data is handed over as received, with no checks or copying here.
            promoteShowView.showPromoteShowView(response.data);
        }else {
            promoteShowView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        promoteShowModel.cancelRequest();
    }
}
