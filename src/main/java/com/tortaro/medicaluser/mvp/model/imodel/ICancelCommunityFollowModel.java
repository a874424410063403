package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Declares cancelling a community follow by id, plus the inherited cancelRequest.
 */
public interface ICancelCommunityFollowModel extends IBaseModel {
    void cancelCommunityFollow(String communityId);
}
