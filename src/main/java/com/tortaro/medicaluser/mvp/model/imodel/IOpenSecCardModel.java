package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Model contract whose only call takes a service plan as a string.
 */
public interface IOpenSecCardModel extends IBaseModel {
    void openSecCard(String servicePlan);
}
