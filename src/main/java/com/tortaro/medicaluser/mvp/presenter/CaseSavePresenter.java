/*
 * Saves a case described by a SaveCaseBean and tells the view whether the server accepted it.
 * caseSaveToServer shows progress and passes the bean to the model. caseSaveSucceed hides progress
 * and, since the response holds only a status, calls either showCaseSaveView or showServerError.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.SaveCaseBean;
import com.tortaro.medicaluser.mvp.model.CaseSaveModel;
import com.tortaro.medicaluser.mvp.model.imodel.ICaseSaveModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICaseSavePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.ICaseSaveView;

public class CaseSavePresenter extends BasePresenter implements ICaseSavePresenter {

    private ICaseSaveView caseSaveView;

    private ICaseSaveModel caseSaveModel;

    public CaseSavePresenter(ICaseSaveView caseSaveView) {
        super(caseSaveView);

        this.caseSaveView = caseSaveView;

        caseSaveModel = new CaseSaveModel(this);
    }

    @Override
    public void caseSaveToServer(SaveCaseBean saveCaseBean) {
        caseSaveView.showProcess(true);
        caseSaveModel.caseSave(saveCaseBean);
    }

    @Override
    public void caseSaveSucceed(NoReturnResponse response) {
        caseSaveView.showProcess(false);
        // The status success flag alone decides the branch; a failure shows the server's code and
        // its description.
        if (response.status.success)
            caseSaveView.showCaseSaveView();
        else
            caseSaveView.showServerError(response.status.code, response.status.codeDesc);
    }

    @Override
    public void cancelRequest() {
        caseSaveModel.cancelRequest();
    }
}
