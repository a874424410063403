/*
 * Callback that receives a doctor's details together with that doctor's article list and video
 * list in a single call. Errors and the progress indicator come through the methods inherited from
 * the base view.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ArticleListItemBean;
import com.tortaro.medicaluser.mvp.bean.DoctorBean;
import com.tortaro.medicaluser.mvp.bean.collectVideoBean;

import java.util.ArrayList;

public interface IDoctorShowView extends IBaseView {

    /**
     * 医生信息
     * @param doctorBean
     * @param articleList
     * @param collectVideoBeanArrayList
     */
    void showDoctorShowView(DoctorBean doctorBean,
                          ArrayList<ArticleListItemBean> articleList,
                          ArrayList<collectVideoBean> collectVideoBeanArrayList);

}
