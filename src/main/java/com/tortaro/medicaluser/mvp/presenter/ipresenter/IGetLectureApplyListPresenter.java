package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetLectureApplyListResponse;

/**
 * Presenter contract for a user's lecture applications, keyed by user id, with the parsed response
 * returned via the success callback.
 */
public interface IGetLectureApplyListPresenter extends IBasePresenter {

    void getLectureApplyListToServer(String userId);

    void getLectureApplyListSucceed(GetLectureApplyListResponse response);

}
