/*
 * Model contract with one void call that loads by messageId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IMessageShowModel extends IBaseModel {
    void messageShow(String messageId);
}
