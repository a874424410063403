/*
 * Submits a hospital service application from hospital name, plan time, apply time, remark and
 * service id, all passed as strings; success carries a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface IHospitalSrvApplyPresenter extends IBasePresenter {

    void hospitalSrvApplyToServer(String hospitalName, String planTime, String applyTime, String remark, String serviceId);

    void hospitalSrvApplySucceed(NoReturnResponse response);

}
