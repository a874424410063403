/*
 * View contract that passes a single CaseHistoryBean object to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;

public interface ILastCaseView extends IBaseView {
    void showLastCaseView(CaseHistoryBean caseHistoryBean);
}
