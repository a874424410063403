/*
 * Fetches the message list. getMessageListToServer shows progress and calls the model, which holds
 * this presenter. getMessageListSucceed takes the response and either displays it or reports the
 * error.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetMessageListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetMessageListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetMessageListPresenter;
import com.tortaro.medicaluser.mvp.response.GetMessageListResponse;
import com.tortaro.medicaluser.mvp.view.IGetMessageListView;

/**
 * description：获取消息列表presenter
 */

public class GetMessageListPresenter extends BasePresenter implements IGetMessageListPresenter {
    private IGetMessageListView getMessageListView;
    private IGetMessageListModel getMessageListModel;

    public GetMessageListPresenter(IGetMessageListView getMessageListView) {
        super(getMessageListView);
        this.getMessageListView = getMessageListView;
        getMessageListModel = new GetMessageListModel(this);
    }

    @Override
    public void getMessageListToServer() {
        getMessageListView.showProcess(true);
        getMessageListModel.getMessageList();
    }

    @Override
    public void getMessageListSucceed(GetMessageListResponse response) {
        // Clearing progress before the status check keeps the indicator from staying on after a
        // server error.
        getMessageListView.showProcess(false);
        if(response.status.success){
            getMessageListView.showGetMessageListView(response.data);
        }else{
            getMessageListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancellation is forwarded to the model without calling showProcess(false), so the
        // indicator shown by the request stays as it is.
        getMessageListModel.cancelRequest();
    }
}
