/*
 * Declares a no-argument favorite video list fetch, plus cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetFavoriteVideoListModel extends IBaseModel {
    void getFavoriteVideoList();
}
