package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.DoctorShowResponse;

public interface IDoctorShowPresenter extends IBasePresenter {

    /**
     * Fetches the doctor with the given principal id.
     */
    void doctorShowToServer(String doctorPrincipalId);

    void doctorShowSucceed(DoctorShowResponse doctorShowResponse);

}
