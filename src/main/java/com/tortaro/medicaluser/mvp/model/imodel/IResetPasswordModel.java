package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Changes the password from the old one to the new one.
 */
public interface IResetPasswordModel extends IBaseModel {
    void resetPassword(String oldPassword, String newPassword);
}
