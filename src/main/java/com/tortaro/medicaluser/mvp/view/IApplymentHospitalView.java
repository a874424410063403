package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.HospitalBean;

import java.util.ArrayList;

/**
 * Receives a page of hospitals plus the overall total for paging.
 */
public interface IApplymentHospitalView extends IBaseView {
    void showApplymentHospitalView(int total, ArrayList<HospitalBean> hospitalBeanArrayLis);
}
