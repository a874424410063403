/*
 * Model contract with one void call that loads by promoteId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IPromoteShowModel extends IBaseModel {
    void promoteShow(String promoteId);
}
