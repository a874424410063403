/*
 * Model contract with one void call that loads by lectureId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface ILectureShowModel extends IBaseModel {
    void lectureShow(String lectureId);
}
