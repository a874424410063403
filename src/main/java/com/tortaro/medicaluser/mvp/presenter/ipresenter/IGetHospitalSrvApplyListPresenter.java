package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetHospitalSrvApplyListResponse;

/**
 * Presenter contract for one hospital service's applications; the request and its success
 * callback are paired, so the callback receives the result for that service id.
 */
public interface IGetHospitalSrvApplyListPresenter extends IBasePresenter {

    void getHospitalSrvApplyListToServer(String serviceId);

    void getHospitalSrvApplyListSucceed(GetHospitalSrvApplyListResponse response);

}
