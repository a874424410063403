package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Submits a thesis application; the ID card and phone are passed as strings.
 */
public interface IThesisApplyModel extends IBaseModel {
    void thesisApply(String thesisId, String name, String idCard, String alternatePhone, String remark);
}
