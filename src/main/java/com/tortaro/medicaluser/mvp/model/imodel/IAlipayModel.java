/*
 * Declares fetching pay info for a PayRequest, plus cancelRequest from IBaseModel.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.request.PayRequest;

public interface IAlipayModel extends IBaseModel {
    void getPayInfo(PayRequest payRequest);
}
