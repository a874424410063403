/*
 * Fetches a card list through the model and passes it to the view. A request turns the progress
 * indicator on. getCardListSucceed turns it off and shows either the list or the server's error
 * code and description. The model is constructed with this presenter as its target for results.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetCardListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCardListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCardListPresenter;
import com.tortaro.medicaluser.mvp.response.GetCardListResponse;
import com.tortaro.medicaluser.mvp.view.IGetCardListView;

public class GetCardListPresenter extends BasePresenter implements IGetCardListPresenter {
    private IGetCardListModel getCardListModel;
    private IGetCardListView getCardListView;
    public GetCardListPresenter(IGetCardListView view){
        super(view);
        getCardListView = view;
        // The model receives this presenter, which is how a result can reach getCardListSucceed.
        getCardListModel = new GetCardListModel(this);
    }


    @Override
    public void cancelRequest() {
        // Cancelling is passed straight to the model. The view's progress indicator is not touched
        // here.
        getCardListModel.cancelRequest();
    }

    @Override
    public void getCardListToServer() {
        getCardListView.showProcess(true);
        getCardListModel.getCardList();
    }

    @Override
    public void getCardListSucceed(GetCardListResponse getCardListResponse) {
        // Progress is hidden first, so the indicator clears whichever branch follows. The response
        // and its status must be non-null, or the status read throws.
        getCardListView.showProcess(false);
        if(getCardListResponse.status.success){
            getCardListView.showGetCardList(getCardListResponse.data);
        }else{
            getCardListView.showServerError(getCardListResponse.status.code,getCardListResponse.status.codeDesc);
        }
    }
}
