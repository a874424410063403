/*
 * Takes the same CaseHistoryBean type as ILastCaseView, through its own method.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;

public interface IShowCaseView extends IBaseView {
    void showCaseView(CaseHistoryBean caseHistoryBean);
}
