package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Declares binding a card by number and password, plus cancelRequest.
 */
public interface IBindingCardModel extends IBaseModel {
    void bindingCard(String cardNumber,String password);
}
