/*
 * View contract that hands its implementer an ArrayList of InsuranceApplyListBean entries in one
 * call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.InsuranceApplyListBean;

import java.util.ArrayList;

public interface IInsuranceApplyListView extends IBaseView {
    void showInsuranceApplyListView(ArrayList<InsuranceApplyListBean> insuranceApplyListBeans);
}
