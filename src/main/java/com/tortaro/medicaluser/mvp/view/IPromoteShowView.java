/*
 * View contract that passes a single PromoteBean object to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.PromoteBean;

public interface IPromoteShowView extends IBaseView {
    void showPromoteShowView(PromoteBean promoteBean);
}
