/*
 * Declares a presenter with an argument-free rank request and its ApplymentRankResponse callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.ApplymentRankResponse;

public interface IGetApplymentRankPresenter extends IBasePresenter {

    void getApplymentRankToServer();

    void getApplymentRankSucceed(ApplymentRankResponse applymentRankResponse);

}
