package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetLectureApplyListResponse;

/**
 * Presenter contract for one lecture's applications, keyed by lecture id, with the parsed response
 * returned via the success callback.
 */
public interface IGetLectureApplyListPresenter extends IBasePresenter {

    void getLectureApplyListToServer(String lectureId);

    void getLectureApplyListSucceed(GetLectureApplyListResponse response);

}
