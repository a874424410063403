package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.collectVideoBean;

import java.util.ArrayList;

/**
 * View contract for the favourite-video page; nextPage, the page to request next, is passed apart
 * from the list.
 */
public interface IGetFavoriteVideoListView extends IBaseView {
    void showGetFavoriteVideoListView(int nextPage, ArrayList<collectVideoBean> videoList);
}
