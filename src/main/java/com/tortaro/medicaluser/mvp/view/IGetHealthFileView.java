/*
 * View contract that passes a single HealthFileBean object to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.HealthFileBean;

public interface IGetHealthFileView extends IBaseView {
    void showHealthFile(HealthFileBean healthFileBean);
}
