package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ApplymentListItemBean;

import java.util.ArrayList;

/**
 * Receives the applications loaded so far plus the next page number.
 */
public interface IGetApplymentListView extends IBaseView {
    void showGetApplymentListView(int nextPage,ArrayList<ApplymentListItemBean> applymentList);
}
