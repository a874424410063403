/*
 * Requests the province list with no arguments; getProvinceListSucceed receives the
 * ProvinceResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.ProvinceResponse;

public interface IProvincePresenter extends IBasePresenter {

    void getProvinceListToServer();

    void getProvinceListSucceed(ProvinceResponse response);

}
