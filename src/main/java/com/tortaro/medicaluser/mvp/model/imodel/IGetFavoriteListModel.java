/*
 * Declares a no-argument favorite list fetch, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetFavoriteListModel extends IBaseModel {
    void getFavoriteList();
}
