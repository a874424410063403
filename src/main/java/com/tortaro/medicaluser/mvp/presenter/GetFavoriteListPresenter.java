/*
 * Fetches the user's favorites through the model and shows them on the view as four separate
 * lists. A request turns the progress indicator on. getFavoriteListSucceed turns it off, then
 * either passes the lists or reports the server's code and description.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetFavoriteListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetFavoriteListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetFavoriteListPresenter;
import com.tortaro.medicaluser.mvp.response.GetFavoriteListResponse;
import com.tortaro.medicaluser.mvp.view.IGetFavoriteListView;

public class GetFavoriteListPresenter extends BasePresenter implements IGetFavoriteListPresenter {

    private IGetFavoriteListModel getFavoriteListModel;
    private IGetFavoriteListView getFavoriteListView;

    public GetFavoriteListPresenter(IGetFavoriteListView view){
        super(view);
        this.getFavoriteListView = view;
        // The model is given this presenter so a response can reach getFavoriteListSucceed.
        getFavoriteListModel = new GetFavoriteListModel(this);
    }

    @Override
    public void getFavoriteListToServer() {
        getFavoriteListView.showProcess(true);
        getFavoriteListModel.getFavoriteList();
    }

    @Override
    public void getFavoriteListSucceed(GetFavoriteListResponse response) {
        // The indicator is hidden before the branch, so it clears on both outcomes.
        getFavoriteListView.showProcess(false);
        if(response.status.success){
            // The view receives article, doctor, video and lecture lists in that order. On success
            // response.data must be non-null or this line throws.
            getFavoriteListView.showGetFavoriteListView(response.data.articleList,response.data.doctorList,response.data.videoList,response.data.lectureList);
        }else{
            getFavoriteListView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancellation goes to the model only.
        getFavoriteListModel.cancelRequest();
    }
}
