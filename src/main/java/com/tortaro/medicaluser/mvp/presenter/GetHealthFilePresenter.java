/*
 * Fetches one health file by id through the model and shows it on the view. getHealthFileToServer
 * turns progress on and passes the id along. getHealthFileSucceed turns progress off and then
 * shows either the file data or the server's code and description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetHealthFileModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetHealthFileModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetHealthFilePresenter;
import com.tortaro.medicaluser.mvp.response.GetHealthFileResponse;
import com.tortaro.medicaluser.mvp.view.IGetHealthFileView;

public class GetHealthFilePresenter extends BasePresenter implements IGetHealthFilePresenter {

    private IGetHealthFileModel getHealthModel;
    private IGetHealthFileView getHealthFileView;
    public GetHealthFilePresenter(IGetHealthFileView view){
        super(view);
        // The model is built before the view field is set. Both are assigned before the
        // constructor returns, so any request made afterwards sees both.
        getHealthModel = new GetHealthFileModel(this);
        getHealthFileView = view;
    }

    @Override
    public void cancelRequest() {
        // Cancellation goes to the model only; progress stays as it is.
        getHealthModel.cancelRequest();
    }

    @Override
    public void getHealthFileToServer(String healthFileID) {
        getHealthFileView.showProcess(true);
        // healthFileID is passed on unchanged; nothing here checks it for null or empty.
        getHealthModel.getHealthFile(healthFileID);
    }

    @Override
    public void getHealthFileSucceed(GetHealthFileResponse getHealthFileResponse) {
        // Hiding progress before the status check clears the indicator on both outcomes.
        getHealthFileView.showProcess(false);
        if(getHealthFileResponse.status.success){
            getHealthFileView.showHealthFile(getHealthFileResponse.data);
        }else{
            getHealthFileView.showServerError(getHealthFileResponse.status.code,getHealthFileResponse.status.codeDesc);
        }
    }
}
