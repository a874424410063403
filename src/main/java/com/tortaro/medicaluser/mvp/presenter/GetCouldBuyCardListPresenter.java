/*
 * Fetches the list of cards that can be bought and shows it on the view. A request turns the
 * progress indicator on and calls the model's getCouldBufCardList. getCouldBuyCardListSucceed
 * turns the indicator off, then shows the data or the server's code and description. The model is
 * built with this presenter so it can deliver results back.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetCouldBuyCardListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCouldBuyCardListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCouldBuyCardListPresenter;
import com.tortaro.medicaluser.mvp.response.GetCouldBuyCardListResponse;
import com.tortaro.medicaluser.mvp.view.IGetCouldBuyCardListView;

public class GetCouldBuyCardListPresenter extends BasePresenter implements IGetCouldBuyCardListPresenter {
    private IGetCouldBuyCardListModel getCouldBuyCardListModel;
    private IGetCouldBuyCardListView getCouldBuyCardListView;

    public GetCouldBuyCardListPresenter(IGetCouldBuyCardListView view){
        super(view);
        this.getCouldBuyCardListView = view;
        // The model is given this presenter so a response can arrive at
        // getCouldBuyCardListSucceed.
        this.getCouldBuyCardListModel = new GetCouldBuyCardListModel(this);
    }

    @Override
    public void getCouldBuyCardListToServer() {
        getCouldBuyCardListView.showProcess(true);
        // Progress is shown before the model is asked, so the indicator is up for the whole
        // request.
        getCouldBuyCardListModel.getCouldBufCardList();
    }

    @Override
    public void getCouldBuyCardListSucceed(GetCouldBuyCardListResponse getCouldBuyCardListResponse) {
        // Progress goes off before the status check, so it clears on both outcomes. The response
        // and its status must be non-null.
        getCouldBuyCardListView.showProcess(false);
        if(getCouldBuyCardListResponse.status.success){
            getCouldBuyCardListView.showGetCouldBufCardListView(getCouldBuyCardListResponse.data);
        }else{
            // On failure the server's code and description are passed on unchanged.
            getCouldBuyCardListView.showServerError(getCouldBuyCardListResponse.status.code,getCouldBuyCardListResponse.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getCouldBuyCardListModel.cancelRequest();
    }
}
