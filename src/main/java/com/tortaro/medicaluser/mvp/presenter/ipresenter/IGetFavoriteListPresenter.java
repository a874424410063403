/*
 * Declares a presenter with an argument-free favourite list request and its
 * GetFavoriteListResponse callback.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetFavoriteListResponse;

public interface IGetFavoriteListPresenter extends IBasePresenter {

    void getFavoriteListToServer();

    void getFavoriteListSucceed(GetFavoriteListResponse getFavoriteListResponse);

}
