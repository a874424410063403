/*
 * Callback that receives a single CardListBean rather than a list.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CardListBean;

public interface IGetCardListView extends IBaseView {
    void showGetCardList(CardListBean cardListBean);
}
