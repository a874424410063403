package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.TypeMessageBean;

import java.util.ArrayList;

/**
 * The next page number is passed with the messages loaded so far, so the implementer knows which
 * page to request next.
 */
public interface IGetTypeMessageView extends IBaseView {
    void showGetTypeMessageView(int nextPage, ArrayList<TypeMessageBean> typeMessageList);
}
