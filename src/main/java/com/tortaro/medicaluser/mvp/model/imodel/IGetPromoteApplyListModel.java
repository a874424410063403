/*
 * Model contract with one void call scoped by a promoteId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetPromoteApplyListModel extends IBaseModel {
    void getPromoteApplyList(String promoteId);
}
