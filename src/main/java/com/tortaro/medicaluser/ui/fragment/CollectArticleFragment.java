/*
 * Shows the user's favorite articles as a single-column list inside the shared collect-fragment
 * frame. onCreateView builds the layout manager, adapter and presenter once, and the getters hand
 * back those same instances, so they return null if called before it. Refresh asks the presenter
 * to restart, and loading more asks it for the next batch. Both answers come back through
 * showGetFavoriteArticleListView, which either swaps in the list or shows the empty prompt.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortaro.medicaluser.mvp.bean.ArticleListItemBean;
import com.tortaro.medicaluser.mvp.presenter.GetFavoriteArticleListPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetFavoriteArticleListPresenter;
import com.tortaro.medicaluser.mvp.view.IGetFavoriteArticleListView;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;
import com.tortaro.medicaluser.ui.adapter.CollectArticleAdapter;
import com.tortaro.medicaluser.ui.view.utils.DividerGridItemDecoration;

import java.util.ArrayList;

public class CollectArticleFragment extends BaseCollectFragment implements IGetFavoriteArticleListView {
    private static final String TAG = "CollectArticleFragment";
    private CollectArticleAdapter adapter;
    private IGetFavoriteArticleListPresenter getFavoriteArticleListPresenter;
    private RecyclerView.LayoutManager layoutManager;

    @Override
    public void onCreateView() {
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new CollectArticleAdapter();
        getFavoriteArticleListPresenter = new GetFavoriteArticleListPresenter(this);
    }

    @Override
    void onBaseRefresh() {
        getFavoriteArticleListPresenter.refresh();
    }

    @Override
    void onLoading() {
        getFavoriteArticleListPresenter.getFavoriteArticleListToServer();
    }

    @Override
    BaseListAdapter getAdapter() {
        return adapter;
    }

    @Override
    RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Returns null, so unlike the video list, no divider decoration object is supplied here.
     */
    @Override
    DividerGridItemDecoration getDecoration() {
        return null;
    }

    /**
     * A non-empty list replaces the adapter contents and records nextPage. A null or empty list
     * leaves nextPage and the current adapter data as they were and only reveals the empty prompt.
     */
    @Override
    public void showGetFavoriteArticleListView(int nextPage, ArrayList<ArticleListItemBean> articleList) {
        refreshLayout.setRefreshing(false);
        if (articleList != null && articleList.size() > 0) {
            this.nextPage = nextPage;
            noViewGroup.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            adapter.setDatas(articleList);
            adapter.notifyDataSetChanged();
        } else {
            noViewGroup.setVisibility(View.VISIBLE);
            noContent.setText("收藏后查看更方便～");
            noCollect.setVisibility(View.VISIBLE);
        }
    }
}
