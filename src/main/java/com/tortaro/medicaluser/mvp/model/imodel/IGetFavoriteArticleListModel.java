/*
 * Declares a no-argument favorite article list fetch, plus cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetFavoriteArticleListModel extends IBaseModel {
    void getFavoriteArticleList();
}
