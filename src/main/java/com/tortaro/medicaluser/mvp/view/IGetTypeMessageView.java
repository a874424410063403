package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.TypeMessageBean;

import java.util.ArrayList;

/**
 * The type argument is passed back with the list so one implementer can tell which message
 * category arrived.
 */
public interface IGetTypeMessageView extends IBaseView {
    void showGetTypeMessageView(int type, ArrayList<TypeMessageBean> typeMessageList);
}
