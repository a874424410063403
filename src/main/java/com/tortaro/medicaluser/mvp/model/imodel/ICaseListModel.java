package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Declares a no-argument case list fetch, plus the inherited cancelRequest.
 */
public interface ICaseListModel extends IBaseModel {
    void getCaseList();
}
