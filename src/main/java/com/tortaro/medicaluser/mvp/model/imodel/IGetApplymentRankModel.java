/*
 * Declares a no-argument applyment rank fetch, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetApplymentRankModel extends IBaseModel {
    void getApplymentRank();
}
