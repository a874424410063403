/*
 * Requests one hospital service by id and delivers the HospitalSrvShowResponse to the success
 * callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.HospitalSrvShowResponse;

public interface IHospitalSrvShowPresenter extends IBasePresenter {

    void hospitalSrvShowToServer(String id);

    void hospitalSrvShowSucceed(HospitalSrvShowResponse response);

}
