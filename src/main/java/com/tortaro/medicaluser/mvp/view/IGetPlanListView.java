/*
 * View contract that hands its implementer an ArrayList of PlanBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.PlanBean;

import java.util.ArrayList;

public interface IGetPlanListView extends IBaseView {
    void showGetPlanListView(ArrayList<PlanBean> planList);
}
