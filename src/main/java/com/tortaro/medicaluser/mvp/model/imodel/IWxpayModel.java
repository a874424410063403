package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Requests WeChat Pay data for the given applyment id.
 */
public interface IWxpayModel extends IBaseModel {
    void getWxpayInfo(String applymentId);
}
