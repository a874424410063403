/*
 * Declares a presenter for a favourite video list with an argument-free request, its response
 * callback, a refresh and the list size.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetFavoriteVideoListResponse;

public interface IGetFavoriteVideoListPresenter extends IBasePresenter {

    void getFavoriteVideoListToServer();

    void getFavoriteVideoListSucceed(GetFavoriteVideoListResponse getFavoriteVideoListResponse);

    void refresh();

    int getFavoriteVideoListSize();

}
