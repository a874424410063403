package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ArticleListItemBean;

import java.util.ArrayList;

/**
 * View contract for the favourite-article page; nextPage is passed apart from the list so paging
 * can tell when to stop.
 */
public interface IGetFavoriteArticleListView extends IBaseView {
    void showGetFavoriteArticleListView(int nextPage, ArrayList<ArticleListItemBean> articleList);
}
