/*
 * Applies for a lecture by id; success is reported with a NoReturnResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.NoReturnResponse;

public interface ILectureApplyPresenter extends IBasePresenter {

    void lectureApplyToServer(String id);

    void lectureApplySucceed(NoReturnResponse response);

}
