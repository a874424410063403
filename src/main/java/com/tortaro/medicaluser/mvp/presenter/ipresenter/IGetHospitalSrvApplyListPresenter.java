package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetHospitalSrvApplyListResponse;

/**
 * Presenter contract for a user's hospital service applications; the request and its success
 * callback are paired, so the callback receives the result for that user id.
 */
public interface IGetHospitalSrvApplyListPresenter extends IBasePresenter {

    void getHospitalSrvApplyListToServer(String userId);

    void getHospitalSrvApplyListSucceed(GetHospitalSrvApplyListResponse response);

}
