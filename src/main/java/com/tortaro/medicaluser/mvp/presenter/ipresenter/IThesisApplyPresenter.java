package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

/**
 * Submits a thesis application with contact details; success returns no payload.
 */
public interface IThesisApplyPresenter extends IBasePresenter {

    void thesisApplyToServer(String id, String name, String email, String phone, String remark);

    void thesisApplySucceed(NoReturnResponse response);

}
