/*
 * Declares following a community by id, plus cancelRequest from IBaseModel.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface ICommunityFollowModel extends IBaseModel {
    void communityFollow(String communityId);
}
