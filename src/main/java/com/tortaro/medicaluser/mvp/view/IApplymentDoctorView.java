package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ApplymentDoctorBean;

import java.util.ArrayList;

/**
 * Receives a page of doctors plus the overall total for paging.
 */
public interface IApplymentDoctorView extends IBaseView {
    void showApplyMentDoctorView(int total, ArrayList<ApplymentDoctorBean> applymentDoctor);
}
