/*
 * Declares getting one card by id, plus the inherited cancelRequest.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IGetCardModel extends IBaseModel {
    void getCard(String cardId);
}
