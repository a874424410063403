/*
 * View contract that passes a single HospitalSrvBean object to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.HospitalSrvBean;

public interface IGetHospitalSrvView extends IBaseView {
    void showGetHospitalSrvView(HospitalSrvBean hospitalSrvBean);
}
