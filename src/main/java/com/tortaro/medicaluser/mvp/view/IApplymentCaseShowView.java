/*
 * Callback that receives one case-history bean, plus the inherited error and progress callbacks.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;

public interface IApplymentCaseShowView extends IBaseView {
    /**
     * 显示病历详情
     * @param caseHistoryBean
     */
    void showCaseShowView(CaseHistoryBean caseHistoryBean);
}
