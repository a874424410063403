/*
 * View contract that hands its implementer an ArrayList of CardBean entries in one call.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CardBean;

import java.util.ArrayList;

public interface IGetCouldBuyCardListView extends IBaseView {
    void showGetCouldBufCardListView(ArrayList<CardBean> cardList);
}
