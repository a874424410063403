/*
 * Model contract that passes a whole RegisterRequest to registerModel in one call.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.request.RegisterRequest;

public interface IRegisterModel extends IBaseModel {
    void registerModel(RegisterRequest request);
}
