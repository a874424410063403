/*
 * Callback that receives the department item list in one call; no page number is passed.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.DepartmentListItemBean;

import java.util.ArrayList;

public interface IDepartmentListView extends IBaseView {
    void showDepartmentListView(ArrayList<DepartmentListItemBean> departmentListItemBeanArrayList);
}
