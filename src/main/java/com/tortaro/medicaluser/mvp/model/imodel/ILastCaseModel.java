/*
 * Model contract whose single void call, lastCase, takes no arguments at all.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface ILastCaseModel extends IBaseModel {
    void lastCase();
}
