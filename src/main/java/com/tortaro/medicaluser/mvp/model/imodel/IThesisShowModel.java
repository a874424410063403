/*
 * Model contract with one void call that loads by thesisId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IThesisShowModel extends IBaseModel {
    void thesisShow(String thesisId);
}
