/*
 * View contract that hands its implementer an ArrayList of LectureApplyBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.LectureApplyBean;

import java.util.ArrayList;

public interface IGetLectureApplyListView extends IBaseView {
    void showGetLectureApplyListView(ArrayList<LectureApplyBean> lectureApplyList);
}
