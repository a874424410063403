/*
 * Fetches check lists through the model and shows them on the view. The request turns the progress
 * indicator on. On success the response data is split into two lists for the view. On a
 * server-reported failure the view gets the status code and description instead.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetChekListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetCheckListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetCheckListPresenter;
import com.tortaro.medicaluser.mvp.response.GetCheckListResponse;
import com.tortaro.medicaluser.mvp.view.IGetCheckListView;

public class GetCheckListPresenter extends BasePresenter implements IGetCheckListPresenter {

    private IGetCheckListModel getCheckListModel;
    private IGetCheckListView getCheckListView;

    public GetCheckListPresenter(IGetCheckListView view){
        super(view);
        getCheckListView = view;
        // GetChekListModel is given this presenter so it can hand a result to getCheckListSucceed.
        getCheckListModel = new GetChekListModel(this);
    }

    @Override
    public void getCheckListToServer() {
        getCheckListView.showProcess(true);
        getCheckListModel.getCheckList();
    }

    @Override
    public void getCheckListSucceed(GetCheckListResponse response) {
        // The indicator is cleared before the branch, so it goes off on both success and failure.
        getCheckListView.showProcess(false);
        if(response.status.success){
            // The view takes myList first and baseList second. On success response.data must be
            // non-null or this line throws.
            getCheckListView.showGetCheckListView(response.data.myList,response.data.baseList);
        }else{
            getCheckListView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancelling is passed directly to the model; the indicator is not reset here.
        getCheckListModel.cancelRequest();
    }
}
