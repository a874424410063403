/*
 * Declares adding a health file from a HealthFileBean, plus cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

import com.tortaro.medicaluser.mvp.bean.HealthFileBean;

public interface IAddHealthFileModel extends IBaseModel {
    void addHealthFile(HealthFileBean healthFile);
}
