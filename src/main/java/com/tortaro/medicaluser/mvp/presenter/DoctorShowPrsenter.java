/*
 * Requests one doctor's profile by a principal id and splits the reply for the view.
 * doctorShowToServer shows the progress indicator and passes the id to the model.
 * doctorShowSucceed hides the indicator and, on success, hands the view three parts of
 * response.data: the doctor, the article list and the video list. On failure, the server's status
 * code and description go to showServerError instead.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.DoctorShowModel;
import com.tortaro.medicaluser.mvp.model.imodel.IDoctorShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IDoctorShowPresenter;
import com.tortaro.medicaluser.mvp.response.DoctorShowResponse;
import com.tortaro.medicaluser.mvp.view.IDoctorShowView;

public class DoctorShowPrsenter extends BasePresenter implements IDoctorShowPresenter {
    private IDoctorShowView doctorShowView;
    private IDoctorShowModel doctorShowModel;

    public DoctorShowPrsenter(IDoctorShowView doctorShowView) {
        super(doctorShowView);
        this.doctorShowView = doctorShowView;
        doctorShowModel = new DoctorShowModel(this);
    }


    @Override
    public void doctorShowToServer(String doctorPrincipalId){
        doctorShowView.showProcess(true);
        doctorShowModel.doctorShow(doctorPrincipalId);
    }

    @Override
    public void doctorShowSucceed(DoctorShowResponse response) {
        doctorShowView.showProcess(false);
        if (response.status.success){
            // response.data must be non-null on success, because all three of its fields are read
            // here; each field is passed on without checks.
            doctorShowView.showDoctorShowView(
                    response.data.doctor,
                    response.data.articleList,
                    response.data.videoList
            );
        }else{
            doctorShowView.showServerError(
                    response.status.code,
                    response.status.codeDesc
            );
        }
    }

    @Override
    public void cancelRequest() {
        doctorShowModel.cancelRequest();
    }
}
