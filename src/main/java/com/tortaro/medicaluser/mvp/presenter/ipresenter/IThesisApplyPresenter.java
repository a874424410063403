package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

/**
 * Submits a thesis application with hospital name, times and remark; success returns no payload.
 */
public interface IThesisApplyPresenter extends IBasePresenter {

    void thesisApplyToServer(String paperId, String hospitalName, String planTime, String applyTime, String remark);

    void thesisApplySucceed(NoReturnResponse response);

}
