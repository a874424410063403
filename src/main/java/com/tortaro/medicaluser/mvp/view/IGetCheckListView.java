package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CheckBean;

import java.util.ArrayList;

/**
 * Receives popular and full examination lists as two separate lists.
 */
public interface IGetCheckListView extends IBaseView {
    void showGetCheckListView(ArrayList<CheckBean> popularCheckArrayList, ArrayList<CheckBean> allCheckArrayList);
}
