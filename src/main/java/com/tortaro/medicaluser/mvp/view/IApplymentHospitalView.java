package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.HospitalBean;

import java.util.ArrayList;

/**
 * Receives the hospitals loaded so far plus the next page number.
 */
public interface IApplymentHospitalView extends IBaseView {
    void showApplymentHospitalView(int nextPage, ArrayList<HospitalBean> hospitalList);
}
