/*
 * Fills CircleFragment's find tab with a paged list of CommunityBean items drawn by
 * CircleFindAdapter. FindCommunityPresenter fetches a page whenever the base class calls
 * onLoading, restarts on onBaseRefresh, and reports back through showFindCommunityView. Rows have
 * no click handler here.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.CommunityBean;
import com.tortaro.medicaluser.mvp.presenter.FindCommunityPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IFindCommunityPresenter;
import com.tortaro.medicaluser.mvp.view.IFindCommunityView;
import com.tortaro.medicaluser.ui.adapter.CircleFindAdapter;

import java.util.ArrayList;

public class CircleFindFragment extends BaseListFragment implements IFindCommunityView {

    private IFindCommunityPresenter findCommunityPresenter;

    @Override
    public void onCreateView() {
        // The presenter is created before the adapter is set, since onLoading and onBaseRefresh
        // use it.
        findCommunityPresenter = new FindCommunityPresenter(this);
        CircleFindAdapter adapter = new CircleFindAdapter();
        setListAdapter(adapter);
        setListLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    void onBaseRefresh() {
        findCommunityPresenter.refresh();
    }

    @Override
    void onLoading() {
        findCommunityPresenter.findCommunityToServer();
    }

    @Override
    public void showFindCommunityView(int nextPage, ArrayList<CommunityBean> communityList) {
        // The spinner is stopped for every response before the list is checked.
        setRefreshing(false);
        if (communityList == null || communityList.size() <= 0) {
            // A null or empty answer shows the circle_no_find text; the adapter keeps its previous
            // rows and the next page is not moved.
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText(resources.getString(R.string.circle_no_find));
        } else {
            // Only a page with items advances the stored next page.
            setNextPage(nextPage);
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(communityList);
        }
    }
}
