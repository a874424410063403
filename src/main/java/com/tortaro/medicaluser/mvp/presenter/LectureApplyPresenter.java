/*
 * Submits an application for a lecture by its id. lectureApplyToServer shows the progress
 * indicator and calls the model. lectureApplySucceed hides the indicator and either confirms
 * success to the view or reports the server error. cancelRequest forwards to the model, which is
 * built with this presenter as its argument.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.LectureApplyModel;
import com.tortaro.medicaluser.mvp.model.imodel.ILectureApplyModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ILectureApplyPresenter;
import com.tortaro.medicaluser.mvp.response.NoReturnResponse;
import com.tortaro.medicaluser.mvp.view.ILectureApplyView;

public class LectureApplyPresenter extends BasePresenter implements ILectureApplyPresenter {

    private ILectureApplyView lectureApplyView;
    private ILectureApplyModel lectureApplyModel;

    public LectureApplyPresenter(ILectureApplyView view){
        super(view);
        this.lectureApplyView = view;
        this.lectureApplyModel = new LectureApplyModel(this);
    }

    @Override
    public void lectureApplyToServer(String lectureId) {
        lectureApplyView.showProcess(true);
        lectureApplyModel.lectureApply(lectureId);
    }

    /**
     * The reply has no data to pass on. Success calls showLcatureApplyView, and failure passes
     * status.code and status.codeDesc to showServerError.
     */
    @Override
    public void lectureApplySucceed(NoReturnResponse response) {
        lectureApplyView.showProcess(false);
        if (response.status.success){
            lectureApplyView.showLcatureApplyView();
        } else {
            lectureApplyView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        lectureApplyModel.cancelRequest();
    }
}
