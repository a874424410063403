/*
 * View contract that passes a single MessageBean object to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.MessageBean;

public interface IMessageShowView extends IBaseView {
    void showMessageShowView(MessageBean messageBean);
}
