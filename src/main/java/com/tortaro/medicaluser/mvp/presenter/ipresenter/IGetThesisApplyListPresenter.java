package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetThesisApplyListResponse;

/**
 * Presenter contract for one thesis's applications, keyed by paper id, answered through the
 * success callback.
 */
public interface IGetThesisApplyListPresenter extends IBasePresenter {

    void getThesisApplyListToServer(String paperId);

    void getThesisApplyListSucceed(GetThesisApplyListResponse response);

}
