/*
 * View contract that hands its implementer an ArrayList of InsuranceListBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.InsuranceListBean;

import java.util.ArrayList;

public interface IGetInsuranceListView extends IBaseView {
    void showGetInsuranceView(ArrayList<InsuranceListBean> insuranceList);
}
