/*
 * Model contract with one void call that takes an id string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IRankApplyModel extends IBaseModel {
    void getRankApplyModel(String id);
}
