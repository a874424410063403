package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetThesisApplyListResponse;

/**
 * Presenter contract for a user's thesis applications, keyed by user id, answered through the
 * success callback.
 */
public interface IGetThesisApplyListPresenter extends IBasePresenter {

    void getThesisApplyListToServer(String userId);

    void getThesisApplyListSucceed(GetThesisApplyListResponse response);

}
