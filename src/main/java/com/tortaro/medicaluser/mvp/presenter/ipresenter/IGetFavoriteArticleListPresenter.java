/*
 * Declares a presenter for a favourite article list with an argument-free request, its response
 * callback, a refresh and the list size.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.GetFavoriteArticleListResponse;

public interface IGetFavoriteArticleListPresenter extends IBasePresenter {

    void getFavoriteArticleListToServer();

    void getFavoriteArticleListSucceed(GetFavoriteArticleListResponse getFavoriteArticleListResponse);

    void refresh();

    int getFavoriteArticleListSize();

}
