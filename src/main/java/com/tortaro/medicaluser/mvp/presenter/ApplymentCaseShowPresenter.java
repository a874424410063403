/*
 * Requests case data with no arguments and shows response.data on the view. The constructor builds
 * ApplymentCaseShowModel from the given Context and this presenter; caseShowToServer shows
 * progress and calls caseShow, and caseShowSucceed clears progress and branches on
 * response.status.success.
 */
package com.tortaro.medicaluser.mvp.presenter;

import android.content.Context;

import com.tortaro.medicaluser.mvp.model.ApplymentCaseShowModel;
import com.tortaro.medicaluser.mvp.model.imodel.IApplymentCaseShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentCaseShowPresenter;
import com.tortaro.medicaluser.mvp.response.CaseShowResponse;
import com.tortaro.medicaluser.mvp.view.IApplymentCaseShowView;

/**
 * Loads case data for an appointment; unlike most presenters it needs a Context, which it
 * passes to the model.
 */
public class ApplymentCaseShowPresenter extends BasePresenter implements IApplymentCaseShowPresenter {

    private IApplymentCaseShowView caseShowView;
    private IApplymentCaseShowModel caseShowModel;

    /**
     * The presenter does not keep the context; only the model receives it.
     */
    public ApplymentCaseShowPresenter(Context context, IApplymentCaseShowView caseShowView) {
        super(caseShowView);
        this.caseShowView = caseShowView;
        this.caseShowModel = new ApplymentCaseShowModel(context, this);
    }

    @Override
    public void caseShowToServer() {
        caseShowView.showProcess(true);
        caseShowModel.caseShow();
    }

    @Override
    public void caseShowSucceed(CaseShowResponse response) {
        caseShowView.showProcess(false);
        // A failed status sends code and codeDesc to showServerError and leaves data unused.
        if (response.status.success)
            caseShowView.showCaseShowView(response.data);
        else
            caseShowView.showServerError(response.status.code, response.status.codeDesc);
    }

    @Override
    public void cancelRequest() {
        // Cancellation is delegated wholly to the model.
        caseShowModel.cancelRequest();
    }

}
