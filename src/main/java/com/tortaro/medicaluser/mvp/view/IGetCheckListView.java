package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CheckBean;

import java.util.ArrayList;

/**
 * Receives the myList and baseList examination lists as two separate lists.
 */
public interface IGetCheckListView extends IBaseView {
    void showGetCheckListView(ArrayList<CheckBean> myList, ArrayList<CheckBean> baseList);
}
