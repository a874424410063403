/*
 * Loads the applications for one lecture. The lectureId given to getLectureApplyListToServer goes
 * to the model, which was built with this presenter. getLectureApplyListSucceed clears the
 * progress indicator and then shows response.data on success, or the status code and description
 * on failure.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.GetLectureApplyListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetLectureApplyListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetLectureApplyListPresenter;
import com.tortaro.medicaluser.mvp.response.GetLectureApplyListResponse;
import com.tortaro.medicaluser.mvp.view.IGetLectureApplyListView;

/**
 * description：讲座申请列表presenter
 */

public class GetLectureApplyListPresenter extends BasePresenter implements IGetLectureApplyListPresenter {
    private IGetLectureApplyListView getLectureApplyListView;
    private IGetLectureApplyListModel getLectureApplyListModel;

    public GetLectureApplyListPresenter(IGetLectureApplyListView getLectureApplyListView) {
        super(getLectureApplyListView);
        this.getLectureApplyListView = getLectureApplyListView;
        getLectureApplyListModel = new GetLectureApplyListModel(this);
    }

    @Override
    public void getLectureApplyListToServer(String lectureId) {
        getLectureApplyListView.showProcess(true);
        // lectureId is not checked here, so a null or empty value reaches the model unchanged.
        getLectureApplyListModel.lectureApplyList(lectureId);
    }

    @Override
    public void getLectureApplyListSucceed(GetLectureApplyListResponse response) {
        getLectureApplyListView.showProcess(false);
        if(response.status.success){
            getLectureApplyListView.showGetLectureApplyListView(response.data);
        }else{
            getLectureApplyListView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        // This only forwards to the model. The progress indicator shown by the request method is
        // left as it is.
        getLectureApplyListModel.cancelRequest();
    }
}
