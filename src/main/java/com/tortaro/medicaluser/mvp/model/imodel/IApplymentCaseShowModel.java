/*
 * Declares a no-argument caseShow call, plus cancelRequest from IBaseModel.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IApplymentCaseShowModel extends IBaseModel {
    void caseShow();
}
