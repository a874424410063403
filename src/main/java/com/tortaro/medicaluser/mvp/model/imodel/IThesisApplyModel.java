package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Submits a thesis application; the times are passed as strings.
 */
public interface IThesisApplyModel extends IBaseModel {
    void thesisApply(String paperId, String hospitalName, String planTime, String applyTime, String remark);
}
