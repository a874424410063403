/*
 * Model contract taking a card number string and a double amount.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IRechargeCardModel extends IBaseModel {
    void rechargeCard(String cardNo, double amount);
}
