package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Loads the applications for the given lecture id.
 */
public interface IGetLectureApplyListModel extends IBaseModel {
    void lectureApplyList(String lectureId);
}
