/*
 * Declares editing a case from a CaseHistoryBean, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.bean.CaseHistoryBean;

public interface IEditCaseModel extends IBaseModel {
    void editCase(CaseHistoryBean caseHistoryBean);
}
