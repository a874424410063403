package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.ApplymentDoctorResponse;

public interface IApplymentDoctorPresenter extends IBasePresenter {

    /**
     * Loads doctors filtered by hospital and department.
     */
    void applyMentDoctorToServer(String hospitalId, String departmentId);

    void applyMentDoctorSucceed(ApplymentDoctorResponse applymentDoctorResponse);

    /**
     * Takes the same filters as the load call, so a refresh can repeat the current query.
     */
    void refresh(String hospitalId, String departmentId);

    /**
     * Count of doctors held so far.
     */
    int getDoctorListSize();

}
