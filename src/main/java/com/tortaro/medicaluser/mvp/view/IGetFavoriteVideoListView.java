package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.collectVideoBean;

import java.util.ArrayList;

/**
 * View contract for the favourite-video page; totalRows is the overall count, which may exceed the
 * size of the list passed.
 */
public interface IGetFavoriteVideoListView extends IBaseView {
    void showGetFavoriteVideoListView(int totalRows, ArrayList<collectVideoBean> videoList);
}
