/*
 * Loads the applications for one paper. getThesisApplyListToServer shows progress and passes
 * paperId to the model, which holds this presenter. getThesisApplyListSucceed hides progress and
 * shows either response.data or the server's code and description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetThesisApplyListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetThesisApplyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetThesisApplyListPresenter;
import com.tortaro.medicaluser.mvp.response.GetThesisApplyListResponse;
import com.tortaro.medicaluser.mvp.view.IGetThesisApplyListView;

public class GetThesisApplyListPresenter extends BasePresenter implements IGetThesisApplyListPresenter {
    private IGetThesisApplyListView getThesisApplyListView;
    private IGetThesisApplyListModel getThesisApplyListModel;

    public GetThesisApplyListPresenter(IGetThesisApplyListView getThesisApplyListView) {
        super(getThesisApplyListView);
        this.getThesisApplyListView = getThesisApplyListView;
        getThesisApplyListModel = new GetThesisApplyListModel(this);
    }

    @Override
    public void getThesisApplyListToServer(String paperId) {
        getThesisApplyListView.showProcess(true);
        // paperId is forwarded unchecked, so null or empty values go to the model as given.
        getThesisApplyListModel.getThesisApplyList(paperId);
    }

    @Override
    public void getThesisApplyListSucceed(GetThesisApplyListResponse response) {
        // Progress is hidden before branching, so an error response also clears it.
        getThesisApplyListView.showProcess(false);
        if(response.status.success){
            getThesisApplyListView.showGetThesisApplyListView(response.data);
        }else{
            getThesisApplyListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Only the model is told to cancel, and the view's progress state is not changed.
        getThesisApplyListModel.cancelRequest();
    }
}
