package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

/**
 * Submits a hospital service application; the success callback carries no data, only confirmation
 * that the submission went through.
 */
public interface IHospitalSrvApplyPresenter extends IBasePresenter {

    void hospitalSrvApplyToServer(String srvId, String name, String remark, String phone, String hospitalid);

    void hospitalSrvApplySucceed(NoReturnResponse response);

}
