/*
 * Requests the lecture list with no arguments and passes the LectureListResponse to the success
 * callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.LectureListResponse;

public interface IGetLectureListPresenter extends IBasePresenter {

    void getLectureListToServer();

    void getLectureListSucceed(LectureListResponse response);

}
