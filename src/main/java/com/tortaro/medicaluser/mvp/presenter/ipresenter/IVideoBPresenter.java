/*
 * Sends a VideoBRequest object and hands the resulting VideoBResponse to the success callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.request.VideoBRequest;
import com.tortaro.medicaluser.mvp.response.VideoBResponse;

public interface IVideoBPresenter extends IBasePresenter {

    void videoBToServer(VideoBRequest request);

    void videoBSucceed(VideoBResponse response);

}
