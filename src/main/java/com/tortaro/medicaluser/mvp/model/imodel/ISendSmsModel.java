/*
 * Model contract with one void call taking a phone number string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface ISendSmsModel extends IBaseModel {
    void sendSms(String phone);
}
