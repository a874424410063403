/*
 * Declares a no-argument community list fetch, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetCommunityListModel extends IBaseModel {
    void getCommunityList();
}
