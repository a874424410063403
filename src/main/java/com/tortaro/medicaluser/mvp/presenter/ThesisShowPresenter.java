/*
 * Fetches a thesis by paper id through its model, with progress shown while the request runs. It
 * passes the reply's data to the view on success, or the error code and description on failure.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ThesisShowModel;
import com.tortaro.medicaluser.mvp.model.imodel.IThesisShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IThesisShowPresenter;
import com.tortaro.medicaluser.mvp.response.ThesisShowResponse;
import com.tortaro.medicaluser.mvp.view.IThesisShowView;

public class ThesisShowPresenter extends BasePresenter implements IThesisShowPresenter {
    private IThesisShowView thesisShowView;
    private IThesisShowModel thesisShowModel;

    public ThesisShowPresenter(IThesisShowView view) {
        super(view);
        thesisShowView = view;
        thesisShowModel = new ThesisShowModel(this);
    }

    @Override
    public void thesisShowToServer(String paperId) {
        thesisShowView.showProcess(true);
        thesisShowModel.thesisShow(paperId);
    }

    @Override
    public void thesisShowSucceed(ThesisShowResponse response) {
        thesisShowView.showProcess(false);
        if(response.status.success){
            // The view receives response.data exactly as the reply carried it.
            thesisShowView.showThesisShowView(response.data);
        }else {
            thesisShowView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        thesisShowModel.cancelRequest();
    }
}
