/*
 * Fetches the thesis list with no parameters. The request method shows progress and calls the
 * model, which was built with this presenter. getThesisListSucceed hides progress and then shows
 * the data or the error.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetThesisListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetThesisListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetThesisListPresenter;
import com.tortaro.medicaluser.mvp.response.GetThesisListResponse;
import com.tortaro.medicaluser.mvp.view.IGetThesisListView;

/**
 * description：获取论文列表
 */

public class GetThesisListPresenter extends BasePresenter implements IGetThesisListPresenter {
    private IGetThesisListView getThesisListView;
    private IGetThesisListModel getThesisListModel;

    public GetThesisListPresenter(IGetThesisListView getThesisListView) {
        super(getThesisListView);
        this.getThesisListView = getThesisListView;
        getThesisListModel = new GetThesisListModel(this);
    }

    @Override
    public void getThesisListToServer() {
        // Only getThesisListSucceed hides this indicator, since cancelRequest does not touch the
        // view.
        getThesisListView.showProcess(true);
        getThesisListModel.getThesisList();
    }

    @Override
    public void getThesisListSucceed(GetThesisListResponse response) {
        getThesisListView.showProcess(false);
        // response.data goes to the view as is on success. A failed status sends code and codeDesc
        // instead.
        if(response.status.success){
            getThesisListView.showGetThesisListView(response.data);
        }else{
            getThesisListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getThesisListModel.cancelRequest();
    }
}
