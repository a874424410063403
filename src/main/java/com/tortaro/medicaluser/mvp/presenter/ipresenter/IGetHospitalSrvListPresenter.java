/*
 * Requests the hospital service list without arguments and delivers a GetHospitalSrvListResponse
 * to the success callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetHospitalSrvListResponse;

public interface IGetHospitalSrvListPresenter extends IBasePresenter {

    void getHospitalSrvListToServer();

    void getHospitalSrvListSucceed(GetHospitalSrvListResponse response);

}
