/*
 * Callback that receives one article bean, plus the inherited error and progress callbacks.
 */
package com.tortaro.medicaluser.mvp.view;

import com.tortaro.medicaluser.mvp.bean.ArticleBean;

public interface IArticleShowView extends IBaseView {

    /**
     * 显示文章
     * @param articleBean
     */
    void showArticleShowView(ArticleBean articleBean);

}
