package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Logs in with a phone number and password passed as plain strings.
 */
public interface ILoginModel extends IBaseModel {
    void login(String phone, String password);
}
