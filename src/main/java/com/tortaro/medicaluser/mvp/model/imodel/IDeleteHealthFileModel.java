/*
 * Declares deleting a health file by id, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IDeleteHealthFileModel extends IBaseModel {
    void deleteHealthFile(String healthFileId);
}
