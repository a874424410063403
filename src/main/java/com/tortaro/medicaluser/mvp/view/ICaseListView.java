package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CaseListBean;

import java.util.ArrayList;

/**
 * Receives a page of case records plus the overall total.
 */
public interface ICaseListView extends IBaseView {

    /**
     * 获取病历列表
     * @param total
     * @param caseListBeanArrayList
     */
    void showCaseListView(int total, ArrayList<CaseListBean> caseListBeanArrayList);

}
