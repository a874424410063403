/*
 * Fetches the most recent case and shows it in a view. The Context given to the constructor is
 * passed on to the model along with this presenter. getLastCaseToServer starts the progress
 * indicator and calls the model. getLastCaseSucceed stops the indicator and routes the data or the
 * error status to the view.
 */
package com.tortaro.medicaluser.mvp.presenter;

import android.content.Context;

import com.tortaro.medicaluser.mvp.model.LastCaseModel;
import com.tortaro.medicaluser.mvp.model.imodel.ILastCaseModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ILastCasePresenter;
import com.tortaro.medicaluser.mvp.response.ShowCaseResponse;
import com.tortaro.medicaluser.mvp.view.ILastCaseView;

public class LastCasePresenter extends BasePresenter implements ILastCasePresenter {

    private ILastCaseView lastCaseView;
    private ILastCaseModel lastCaseModel;

    public LastCasePresenter(Context context, ILastCaseView lastCaseView){
        super(lastCaseView);
        this.lastCaseView = lastCaseView;
        this.lastCaseModel = new LastCaseModel(context,this);
    }

    @Override
    public void getLastCaseToServer() {
        lastCaseView.showProcess(true);
        lastCaseModel.lastCase();
    }

    /**
     * A failed status also lands here. The indicator is hidden first, so it never stays on after a
     * reply. Only the success branch reads response.data.
     */
    @Override
    public void getLastCaseSucceed(ShowCaseResponse response) {
        lastCaseView.showProcess(false);
        if (response.status.success){
            lastCaseView.showLastCaseView(response.data);
        } else {
            lastCaseView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        lastCaseModel.cancelRequest();
    }
}
