package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ApplymentListItemBean;

import java.util.ArrayList;

/**
 * Receives a page of applications plus the overall total for paging.
 */
public interface IGetApplymentListView extends IBaseView {
    void showGetApplymentListView(int total,ArrayList<ApplymentListItemBean> applymentListItemBeanArrayLis);
}
