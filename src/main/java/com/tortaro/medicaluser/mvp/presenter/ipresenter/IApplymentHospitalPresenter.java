/*
 * Declares a presenter for a hospital list searched by city and keyword, with a refresh on the
 * same arguments and the current list size.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.ApplymentHospitalResponse;

public interface IApplymentHospitalPresenter extends IBasePresenter {

    void getApplymentHospitalToServer(String cityId, String keyword);

    void getApplymentHospitalSucceed(ApplymentHospitalResponse applymentHospitalResponse);

    void refresh(String cityId, String keyword);

    int getHospitalListSize();

}
