/*
 * Shows the user's favorite videos in a two-column vertical staggered grid with 16-unit dividers,
 * using the same collect-fragment frame as the article list. Refresh and load-more requests go to
 * the presenter, and results return through showGetFavoriteVideoListView.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.tortaro.medicaluser.mvp.bean.collectVideoBean;
import com.tortaro.medicaluser.mvp.presenter.GetFavoriteVideoListPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetFavoriteVideoListPresenter;
import com.tortaro.medicaluser.mvp.view.IGetFavoriteVideoListView;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;
import com.tortaro.medicaluser.ui.adapter.CollectVideoAdapter;
import com.tortaro.medicaluser.ui.view.utils.DividerGridItemDecoration;

import java.util.ArrayList;

public class CollectVideoFragment extends BaseCollectFragment implements IGetFavoriteVideoListView {
    private IGetFavoriteVideoListPresenter getFavoriteVideoPresenter;
    private CollectVideoAdapter adapter;

    @Override
    void onCreateView() {
        getFavoriteVideoPresenter = new GetFavoriteVideoListPresenter(this);
    }

    @Override
    void onBaseRefresh() {
        getFavoriteVideoPresenter.refresh();
    }

    @Override
    void onLoading() {
        getFavoriteVideoPresenter.getFavoriteVideoListToServer();
    }

    /**
     * Creates a new adapter on every call and keeps it in the field, so
     * showGetFavoriteVideoListView fills whichever adapter was handed out last.
     */
    @Override
    BaseListAdapter getAdapter() {
        adapter = new CollectVideoAdapter();
        return adapter;
    }

    /**
     * The layout manager and the decoration are built fresh on each call rather than cached in
     * onCreateView, as the article list does.
     */
    @Override
    RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    DividerGridItemDecoration getDecoration() {
        return new DividerGridItemDecoration(16);
    }

    /**
     * Only a non-empty list updates nextPage and the adapter. A null or empty list keeps the
     * previous page number and the items already shown, and just makes the empty prompt visible.
     */
    @Override
    public void showGetFavoriteVideoListView(int nextPage, ArrayList<collectVideoBean> videoList) {
        refreshLayout.setRefreshing(false);
        if (videoList != null && videoList.size() > 0) {
            noViewGroup.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            this.nextPage = nextPage;
            adapter.setDatas(videoList);
            adapter.notifyDataSetChanged();
        } else {
            noViewGroup.setVisibility(View.VISIBLE);
            noContent.setText("收藏后查看更方便～");
            noCollect.setVisibility(View.VISIBLE);
        }
    }
}
