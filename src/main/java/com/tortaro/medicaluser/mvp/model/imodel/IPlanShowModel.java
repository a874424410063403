/*
 * Model contract with one void call that loads by planId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IPlanShowModel extends IBaseModel {
    void planShow(String planId);
}
