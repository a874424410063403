package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetPromoteApplyListResponse;

/**
 * Presenter contract for a user's promote applications, keyed by user id, answered through the
 * success callback.
 */
public interface IGetPromoteApplyListPresenter extends IBasePresenter {

    void getPromoteApplyListToServer(String userId);

    void getPromoteApplyListSucceed(GetPromoteApplyListResponse response);

}
