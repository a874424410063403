/*
 * Declares a no-argument fansTopic call, plus cancelRequest from IBaseModel.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IFansTopicModel extends IBaseModel {
    void fansTopic();
}
