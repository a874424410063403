/*
 * View contract that hands its implementer an ArrayList of LectureListBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.LectureListBean;

import java.util.ArrayList;

public interface IGetLectureListView extends IBaseView {
    void showGetLectureListView(ArrayList<LectureListBean> lectureList);
}
