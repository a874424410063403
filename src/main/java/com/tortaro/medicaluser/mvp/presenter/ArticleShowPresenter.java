/*
 * Fetches one article by id and hands it to the view. articleShowToServer shows progress and calls
 * the model. articleShowSucceed hides progress, then shows either the data or the server error,
 * depending on the status flag.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.model.ArticleShowModel;
import com.tortaro.medicaluser.mvp.model.imodel.IArticleShowModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IArticleShowPresenter;
import com.tortaro.medicaluser.mvp.response.ArticleShowResponse;
import com.tortaro.medicaluser.mvp.view.IArticleShowView;

public class ArticleShowPresenter extends BasePresenter implements IArticleShowPresenter {

    private IArticleShowView articleShowView;

    private IArticleShowModel articleShowModel;

    public ArticleShowPresenter(IArticleShowView articleShowView) {
        super(articleShowView);
        this.articleShowView = articleShowView;
        articleShowModel = new ArticleShowModel(this);
    }

    @Override
    public void articleShowToServer(String articleId) {
        articleShowView.showProcess(true);
        // The model was created with this presenter, which gives it articleShowSucceed and the
        // inherited volleyError as places to report back to.
        articleShowModel.articleShow(articleId);
    }

    @Override
    public void articleShowSucceed(ArticleShowResponse response) {
        articleShowView.showProcess(false);
        if (response.status.success) {
            articleShowView.showArticleShowView(response.data);
        } else {
            articleShowView.showServerError(response.status.code, response.status.codeDesc);
        }
    }

    @Override
    public void cancelRequest() {
        articleShowModel.cancelRequest();
    }
}
