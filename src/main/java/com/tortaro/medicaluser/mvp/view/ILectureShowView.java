/*
 * View contract that passes a single LectureBean object to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.LectureBean;

public interface ILectureShowView extends IBaseView {
    void showLectureShowView(LectureBean lectureBean);
}
