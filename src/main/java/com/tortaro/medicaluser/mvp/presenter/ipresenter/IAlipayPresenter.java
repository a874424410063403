/*
 * Declares a presenter that sends a PayRequest for payment info and takes back an AlipayResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.request.PayRequest;
import com.tortaro.medicaluser.mvp.response.AlipayResponse;

public interface IAlipayPresenter extends IBasePresenter {
    void getPayInfoToServer(PayRequest payRequest);

    void getPayInfoSucceed(AlipayResponse alipayResponse);
}
