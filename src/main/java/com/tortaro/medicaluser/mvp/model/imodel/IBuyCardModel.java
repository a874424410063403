package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Declares buying a card by id, plus cancelRequest from IBaseModel.
 */
public interface IBuyCardModel extends IBaseModel {
    void buyCard(String cardId);
}
