/*
 * Root contract, which every model interface here extends to get cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IBaseModel {
    void cancelRequest();
}
