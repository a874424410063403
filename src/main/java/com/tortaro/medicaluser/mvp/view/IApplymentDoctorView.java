package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ApplymentDoctorBean;

import java.util.ArrayList;

/**
 * Receives the doctors loaded so far plus the next page number.
 */
public interface IApplymentDoctorView extends IBaseView {
    void showApplyMentDoctorView(int nextPage, ArrayList<ApplymentDoctorBean> doctorList);
}
