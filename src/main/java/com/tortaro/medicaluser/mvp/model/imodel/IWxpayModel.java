package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Requests WeChat Pay data for the given payCode.
 */
public interface IWxpayModel extends IBaseModel {
    void getWxpayInfo(String payCode);
}
