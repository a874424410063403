/*
 * Declares a presenter for a doctor list: a request and its response callback, a refresh taking
 * the same two filters, and the current list size.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.ApplymentDoctorResponse;

public interface IApplymentDoctorPresenter extends IBasePresenter {

    /**
     * Loads doctors filtered by department and name.
     */
    void applyMentDoctorToServer(String departmentId, String name);

    void applyMentDoctorSucceed(ApplymentDoctorResponse applymentDoctorResponse);

    void refresh(String departmentId, String name);

    int getDoctorListSize();

}
