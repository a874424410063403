/*
 * Fetches the health list through the model and shows it on the view. getHealthListToServer turns
 * progress on before asking the model. The result arrives at getHealthListResponse, which turns
 * progress off and then shows the list or the server's code and description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetHealthListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetHealthListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetHealthListPresenter;
import com.tortaro.medicaluser.mvp.response.GetHealthListResponse;
import com.tortaro.medicaluser.mvp.view.IGetHealthListView;

public class GetHealthListPresenter extends BasePresenter implements IGetHealthListPresenter {

    private IGetHealthListModel getHealthListModel;
    private IGetHealthListView getHealthListView;

    public GetHealthListPresenter(IGetHealthListView view){
        super(view);
        this.getHealthListView = view;
        // The model is given this presenter so it can deliver results to getHealthListResponse.
        getHealthListModel = new GetHealthListModel(this);
    }

    @Override
    public void cancelRequest() {
        // Cancelling is handed to the model; the indicator is not reset.
        getHealthListModel.cancelRequest();
    }

    @Override
    public void getHealthListToServer() {
        getHealthListView.showProcess(true);
        getHealthListModel.getHealthList();
    }

    @Override
    public void getHealthListResponse(GetHealthListResponse getHealthListResponse) {
        // Unlike most sibling callbacks, this one is named getHealthListResponse. It hides
        // progress first so the indicator clears on both outcomes.
        getHealthListView.showProcess(false);
        if(getHealthListResponse.status.success){
            // On success, response data goes to showHealthList as received.
            getHealthListView.showHealthList(getHealthListResponse.data);
        }else{
            getHealthListView.showServerError(getHealthListResponse.status.code,getHealthListResponse.status.codeDesc);
        }
    }
}
