package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Topic list is scoped to one hospital through hospitalId.
 */
public interface IGetTopicListModel extends IBaseModel {
    void getTopicList(String hospitalId);
}
