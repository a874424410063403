/*
 * View contract that passes one HealthListBean object, not a list, to its implementer.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.HealthListBean;

public interface IGetHealthListView extends IBaseView {
    void showHealthList(HealthListBean healthListBean);

}
