package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Single-call model contract; getPlanList takes no arguments and returns nothing directly.
 */
public interface IGetPlanListModel extends IBaseModel {
    void getPlanList();
}
