/*
 * Declares a no-argument check list fetch, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetCheckListModel extends IBaseModel {
    void getCheckList();
}
