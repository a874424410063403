/*
 * Model contract with one void call that takes a lectureId string.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface ILectureApplyModel extends IBaseModel {
    void lectureApply(String lectureId);
}
