/*
 * Loads the details of a lecture by its id and shows them. lectureShowToServer turns the progress
 * indicator on and asks the model for the lecture. lectureShowSucceed turns it off and gives the
 * view either response.data or the server's error. cancelRequest forwards to the model, which is
 * constructed with this presenter.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.LectureShowModel;
import com.tortaro.medicaluser.mvp.model.imodel.ILectureShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ILectureShowPresenter;
import com.tortaro.medicaluser.mvp.response.LectureShowResponse;
import com.tortaro.medicaluser.mvp.view.ILectureShowView;

public class LectureShowPresenter extends BasePresenter implements ILectureShowPresenter {

    private ILectureShowView lectureShowView;
    private ILectureShowModel lectureShowModel;

    public LectureShowPresenter(ILectureShowView view){
        super(view);
        this.lectureShowView = view;
        this.lectureShowModel = new LectureShowModel(this);
    }

    @Override
    public void lectureShowToServer(String lectureId) {
        lectureShowView.showProcess(true);
        lectureShowModel.lectureShow(lectureId);
    }

    /**
     * The indicator is cleared before branching on status.success. The data is read only when that
     * flag is true.
     */
    @Override
    public void lectureShowSucceed(LectureShowResponse response) {
        lectureShowView.showProcess(false);
        if (response.status.success){
            lectureShowView.showLectureShowView(response.data);
        } else {
            lectureShowView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        lectureShowModel.cancelRequest();
    }
}
