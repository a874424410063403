package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetPromoteApplyListResponse;

/**
 * Presenter contract for one promote item's applications, keyed by promote id, answered through the
 * success callback.
 */
public interface IGetPromoteApplyListPresenter extends IBasePresenter {

    void getPromoteApplyListToServer(String promoteId);

    void getPromoteApplyListSucceed(GetPromoteApplyListResponse response);

}
