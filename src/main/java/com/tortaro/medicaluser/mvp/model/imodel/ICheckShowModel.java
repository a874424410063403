/*
 * Declares checkShow for one package id, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface ICheckShowModel extends IBaseModel {
    void checkShow(String packageId);
}
