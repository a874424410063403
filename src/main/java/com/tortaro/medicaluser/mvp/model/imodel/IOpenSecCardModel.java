package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Model contract whose only call takes a card number as a string.
 */
public interface IOpenSecCardModel extends IBaseModel {
    void openSecCard(String cardNo);
}
