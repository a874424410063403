/*
 * Model contract whose single void call, startTopic, takes no arguments at all.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IStartTopicModel extends IBaseModel {
    void startTopic();
}
