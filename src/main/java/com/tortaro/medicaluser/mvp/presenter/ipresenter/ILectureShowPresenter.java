/*
 * Requests one lecture by id and passes the LectureShowResponse to the success callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.LectureShowResponse;

public interface ILectureShowPresenter extends IBasePresenter {

    void lectureShowToServer(String id);

    void lectureShowSucceed(LectureShowResponse response);

}
