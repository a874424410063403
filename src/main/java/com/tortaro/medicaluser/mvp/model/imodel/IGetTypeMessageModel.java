/*
 * Model contract whose only call, getSysMessage, takes no arguments and returns void.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetTypeMessageModel extends IBaseModel {
    void getSysMessage();
}
