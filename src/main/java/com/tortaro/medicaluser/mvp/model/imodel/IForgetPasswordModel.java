/*
 * Declares the forgotten-password call, which takes a prebuilt ForegePasswordRequest, plus
 * cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.request.ForegePasswordRequest;

public interface IForgetPasswordModel extends IBaseModel {
    void forgetPassword(ForegePasswordRequest foregePasswordRequest);
}
