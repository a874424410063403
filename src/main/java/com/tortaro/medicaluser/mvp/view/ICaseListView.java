package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CaseListBean;

import java.util.ArrayList;

/**
 * Receives the case records loaded so far plus the next page number.
 */
public interface ICaseListView extends IBaseView {

    /**
     * 获取病历列表
     * @param nextPage
     * @param caseListBeanArrayList
     */
    void showCaseListView(int nextPage, ArrayList<CaseListBean> caseListBeanArrayList);

}
