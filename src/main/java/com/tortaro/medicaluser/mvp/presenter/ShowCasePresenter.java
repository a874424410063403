/*
 * Sends a case request through its model and passes the reply's data to the view on success, or
 * the error code and description otherwise. The progress indicator is toggled around the request.
 */
package com.tortaro.medicaluser.mvp.presenter;

import android.content.Context;

import com.tortaro.medicaluser.mvp.model.ShowCaseModel;
import com.tortaro.medicaluser.mvp.model.imodel.IShowCaseModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IShowCasePresenter;
import com.tortaro.medicaluser.mvp.request.ShowCaseRequest;
import com.tortaro.medicaluser.mvp.response.ShowCaseResponse;
import com.tortaro.medicaluser.mvp.view.IShowCaseView;

/**
 * Presenter for the case request; like LastCasePresenter, its model also needs a Context.
 */
public class ShowCasePresenter extends BasePresenter implements IShowCasePresenter {
    private IShowCaseView showCaseView;
    private IShowCaseModel showCaseModel;


    /**
     * The Context is not kept by this presenter; it goes only to the model's constructor.
     */
    public ShowCasePresenter(Context context, IShowCaseView view) {
        super(view);
        showCaseView = view;
        showCaseModel = new ShowCaseModel(context, this);
    }

    @Override
    public void showCaseToServer(ShowCaseRequest request) {
        // Progress must be on before the model call, since showCaseSucceed is what turns it off
        // again.
        showCaseView.showProcess(true);
        showCaseModel.showCase(request);
    }

    @Override
    public void showCaseSucceed(ShowCaseResponse response) {
        showCaseView.showProcess(false);
        if(response.status.success){
            showCaseView.showCaseView(response.data);
        }else {
            showCaseView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        showCaseModel.cancelRequest();
    }
}
