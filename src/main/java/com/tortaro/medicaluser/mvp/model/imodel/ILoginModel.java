package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Logs in with a user name and password passed as plain strings.
 */
public interface ILoginModel extends IBaseModel {
    void login(String userName, String password);
}
