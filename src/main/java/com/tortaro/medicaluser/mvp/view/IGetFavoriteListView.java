/*
 * View contract that delivers four separate lists in one call: ArticleListItemBean, DoctorBean,
 * collectVideoBean and LectureBean entries. An implementer gets all four together rather than
 * through one call per list.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ArticleListItemBean;
import com.tortaro.medicaluser.mvp.bean.DoctorBean;
import com.tortaro.medicaluser.mvp.bean.LectureBean;
import com.tortaro.medicaluser.mvp.bean.collectVideoBean;

import java.util.ArrayList;

public interface IGetFavoriteListView extends IBaseView {
    void showGetFavoriteListView(ArrayList<ArticleListItemBean> articleList, ArrayList<DoctorBean> doctorList, ArrayList<collectVideoBean> videoList, ArrayList<LectureBean> lectureList);
}
