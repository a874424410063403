/*
 * Keeps a growing list of favorite articles across paged requests. Each request shows progress and
 * asks the model for the next data. Each successful response appends its items to articleList and
 * passes the whole accumulated list, plus nextPage, to the view. refresh empties the list and
 * requests again. getFavoriteArticleListSize reports how many items have been gathered so far.
 */
package com.tortaro.medicaluser.mvp.presenter;

import com.tortaro.medicaluser.mvp.bean.ArticleListItemBean;
import com.tortaro.medicaluser.mvp.model.GetFavoriteArticleListModel;
import com.tortaro.medicaluser.mvp.model.imodel.IGetFavoriteArticleListModel;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetFavoriteArticleListPresenter;
import com.tortaro.medicaluser.mvp.response.GetFavoriteArticleListResponse;
import com.tortaro.medicaluser.mvp.view.IGetFavoriteArticleListView;

import java.util.ArrayList;

public class GetFavoriteArticleListPresenter extends BasePresenter implements IGetFavoriteArticleListPresenter{

    private IGetFavoriteArticleListModel getFavoriteArticleListModel;
    private IGetFavoriteArticleListView getFavoriteArticleListView;
    /**
     * Accumulated items from every successful response since construction or the last refresh. The
     * same instance is handed to the view each time, and the field is public, so outside code can
     * change it too.
     */
    public ArrayList<ArticleListItemBean> articleList  = new ArrayList<ArticleListItemBean>();

    public GetFavoriteArticleListPresenter(IGetFavoriteArticleListView view){
        super(view);
        this.getFavoriteArticleListView = view;
        getFavoriteArticleListModel = new GetFavoriteArticleListModel(this);
    }

    @Override
    public void getFavoriteArticleListToServer() {
        getFavoriteArticleListView.showProcess(true);
        getFavoriteArticleListModel.getFavoriteArticleList();
    }

    @Override
    public void getFavoriteArticleListSucceed(GetFavoriteArticleListResponse response) {
        getFavoriteArticleListView.showProcess(false);
        if(response.status.success){
            // Items are appended, never replaced. For example, 10 items held plus a page of 10
            // gives the view 20; a repeated page would appear twice.
            articleList.addAll(response.data.list);
            // The view receives nextPage from this response alongside the full accumulated list,
            // not just the new items.
            getFavoriteArticleListView.showGetFavoriteArticleListView(response.data.nextPage,articleList);
        }else{
            getFavoriteArticleListView.showServerError(response.status.code,response.status.codeDesc);
        }
    }

    @Override
    public int getFavoriteArticleListSize() {
        // Counts the accumulated items, for example 20 after two pages of 10; refresh brings it
        // back to 0.
        return articleList.size();
    }

    @Override
    public void refresh() {
        // The list is cleared before the new request, so the next success starts from an empty
        // list rather than appending to old items.
        articleList.clear();
        getFavoriteArticleListToServer();
    }

    @Override
    public void cancelRequest() {
        getFavoriteArticleListModel.cancelRequest();
    }
}
