/*
 * Deletes one health file by its id and reports the result. deleteHealthFileToServer shows the
 * progress indicator before handing the id to the model. deleteHealthFileSucceed hides the
 * indicator whatever the outcome, then shows the delete-confirmation view only when the reply's
 * status says success. The reply carries no data, so its status is all that is read.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.DeleteHealthFileModel;
import com.tortaro.medicaluser.mvp.model.imodel.IDeleteHealthFileModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IDeleteHealthFilePresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.IDeleteHealthFileView;

public class DeleteHealthFilePresenter extends BasePresenter implements IDeleteHealthFilePresenter {
    private IDeleteHealthFileView deleteHealthFileView;
    private IDeleteHealthFileModel deleteHealthFileModel;

    public DeleteHealthFilePresenter(IDeleteHealthFileView deleteHealthFileView) {
        super(deleteHealthFileView);
        this.deleteHealthFileView = deleteHealthFileView;
        // Built with this presenter so the reply can come back to deleteHealthFileSucceed;
        // cancelRequest forwards to this same instance.
        deleteHealthFileModel = new DeleteHealthFileModel(this);
    }

    @Override
    public void deleteHealthFileToServer(String healthFileId) {
        deleteHealthFileView.showProcess(true);
        deleteHealthFileModel.deleteHealthFile(healthFileId);
    }

    @Override
    public void deleteHealthFileSucceed(NoReturnResponse response) {
        deleteHealthFileView.showProcess(false);
        // A failed status passes the server's code and description to the view.
        if (response.status.success){
            deleteHealthFileView.showDeleteHealthFileView();
        }else{
            deleteHealthFileView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        deleteHealthFileModel.cancelRequest();
    }
}
