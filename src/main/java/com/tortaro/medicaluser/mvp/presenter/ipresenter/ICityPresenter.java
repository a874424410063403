/*
 * Declares a presenter that requests the cities of a province and receives a CityResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.CityResponse;

public interface ICityPresenter extends IBasePresenter {

    void getCityListToServer(String provinceId);

    void getCityListSucceed(CityResponse cityResponse);

}
