/*
 * Model contract whose only call takes a MessageLoginRequest object and returns nothing.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.request.MessageLoginRequest;

public interface IMessageLoginModel extends IBaseModel {
    void messageLogin(MessageLoginRequest request);
}
