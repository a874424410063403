/*
 * Declares a no-argument lecture list fetch, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetLectureListModel extends IBaseModel {
    void getLectureList();
}
