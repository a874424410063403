/*
 * Callback that receives the whole ApplymentRankBean list at once; unlike the paged views, it gets
 * no page number.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ApplymentRankBean;

import java.util.ArrayList;

public interface IGetApplymentRankView extends IBaseView {
    void showGetApplymentRankView(ArrayList<ApplymentRankBean> applymentRankBeanArrayList);
}
