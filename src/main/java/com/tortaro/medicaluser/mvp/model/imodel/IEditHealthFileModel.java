/*
 * Declares editing a health file from a HealthFileBean, plus cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.bean.HealthFileBean;

public interface IEditHealthFileModel extends IBaseModel {
    void editHealthFile(HealthFileBean healthFile);
}
