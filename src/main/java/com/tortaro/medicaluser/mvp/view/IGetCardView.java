/*
 * Callback that receives one card bean for the view to show.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.CardBean;

public interface IGetCardView extends IBaseView {
    void showGetCardView(CardBean cardBean);
}
