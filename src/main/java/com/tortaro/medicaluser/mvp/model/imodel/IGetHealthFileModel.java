/*
 * Declares getting one health file by id, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetHealthFileModel extends IBaseModel {
    void getHealthFile(String healthFileId);
}
