/*
 * Declares saving a case from a SaveCaseBean, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.bean.SaveCaseBean;

public interface ICaseSaveModel extends IBaseModel {
    void caseSave(SaveCaseBean saveCaseBean);
}
