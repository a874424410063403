/*
 * View contract that hands its implementer an ArrayList of HospitalSrvApplyBean entries in one
 * call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.HospitalSrvApplyBean;

import java.util.ArrayList;

public interface IGetHospitalSrvApplyListView extends IBaseView {
    void showGetHospitalSrvApplyListView(ArrayList<HospitalSrvApplyBean> hospitalSrvApplyList);
}
