/*
 * Declares a no-argument findCommunity call, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IFindCommunityModel extends IBaseModel {
    void findCommunity();
}
