package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Topic list is scoped to one community through communityId.
 */
public interface IGetTopicListModel extends IBaseModel {
    void getTopicList(String communityId);
}
