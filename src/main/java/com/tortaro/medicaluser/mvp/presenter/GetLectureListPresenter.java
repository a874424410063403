/*
 * Requests the lecture list and routes the result to a view. The model is created around this
 * presenter, and its response is handled in getLectureListSucceed.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetLectureListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetLectureListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetLectureListPresenter;
import com.tortaro.medicaluser.mvp.response.LectureListResponse;
import com.tortaro.medicaluser.mvp.view.IGetLectureListView;

public class GetLectureListPresenter extends BasePresenter implements IGetLectureListPresenter {
    private IGetLectureListView getLectureListView;
    private IGetLectureListModel getLectureListModel;

    public GetLectureListPresenter(IGetLectureListView getLectureListView) {
        super(getLectureListView);
        this.getLectureListView = getLectureListView;
        getLectureListModel = new GetLectureListModel(this);
    }

    @Override
    public void getLectureListToServer() {
        // Within this class, only getLectureListSucceed hides the indicator shown here;
        // cancelRequest does not.
        getLectureListView.showProcess(true);
        getLectureListModel.getLectureList();
    }

    @Override
    public void getLectureListSucceed(LectureListResponse response) {
        getLectureListView.showProcess(false);
        // On success the view gets response.data. Otherwise it gets the status code and codeDesc.
        if(response.status.success){
            getLectureListView.showGetLectureListView(response.data);
        }else{
            getLectureListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        getLectureListModel.cancelRequest();
    }
}
