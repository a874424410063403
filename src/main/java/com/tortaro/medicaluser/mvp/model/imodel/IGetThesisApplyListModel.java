/*
 * Model contract with one void call scoped by a thesisId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetThesisApplyListModel extends IBaseModel {
    void getThesisApplyList(String thesisId);
}
