package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Resets the password for the account identified by the phone number.
 */
public interface IResetPasswordModel extends IBaseModel {
    void resetPassword(String phone, String password);
}
