/*
 * Model contract whose single void call, planBuyTime, takes no arguments at all.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IPlanBuyTimeModel extends IBaseModel {
    void planBuyTime();
}
