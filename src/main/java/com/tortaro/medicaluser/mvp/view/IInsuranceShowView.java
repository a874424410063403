/*
 * View contract that passes a single InsuranceBean object to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.InsuranceBean;

public interface IInsuranceShowView extends IBaseView {
    void InsuranceShowView(InsuranceBean insuranceBean);
}
