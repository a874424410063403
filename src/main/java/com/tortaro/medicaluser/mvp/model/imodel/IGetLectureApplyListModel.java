package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Loads lecture applications for the given user id.
 */
public interface IGetLectureApplyListModel extends IBaseModel {
    void lectureApplyList(String userId);
}
