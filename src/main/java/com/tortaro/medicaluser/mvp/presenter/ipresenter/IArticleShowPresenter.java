/*
 * Declares a presenter that requests one article by its id and receives an ArticleShowResponse.
 */
package com.tortaro.medicaluser.mvp.presenter.ipresenter;

import com.tortaro.medicaluser.mvp.response.ArticleShowResponse;

public interface IArticleShowPresenter extends IBasePresenter {

    void articleShowToServer(String articleId);

    void articleShowSucceed(ArticleShowResponse articleShowResponse);

}
