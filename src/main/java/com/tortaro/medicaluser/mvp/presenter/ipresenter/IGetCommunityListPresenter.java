/*
 * Declares a presenter with an argument-free community list request and its
 * GetCommunityListResponse callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetCommunityListResponse;

public interface IGetCommunityListPresenter extends IBasePresenter {

    void getCommunityListToServer();

    void getCommunityListSucceed(GetCommunityListResponse getCommunityListResponse);

}
