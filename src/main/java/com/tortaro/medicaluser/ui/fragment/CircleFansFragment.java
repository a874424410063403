/*
 * Fills CircleFragment's fans tab with a paged list of FansTopicBean items drawn by
 * CircleFansAdapter. FansTopicPresenter loads pages on the base class's onLoading and
 * onBaseRefresh calls and answers through showFansTopicView. Rows have no click handler here.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.FansTopicBean;
import com.tortaro.medicaluser.mvp.presenter.FansTopicPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IFansTopicPresenter;
import com.tortaro.medicaluser.mvp.view.IFansTopicView;
import com.tortaro.medicaluser.ui.adapter.CircleFansAdapter;

import java.util.ArrayList;

public class CircleFansFragment extends BaseListFragment implements IFansTopicView {

    private IFansTopicPresenter fansTopicPresenter;

    @Override
    public void onCreateView() {
        // Created first, because the base class's paging callbacks call into it.
        fansTopicPresenter = new FansTopicPresenter(this);
        CircleFansAdapter adapter = new CircleFansAdapter();
        setListAdapter(adapter);
        setListLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    void onBaseRefresh() {
        fansTopicPresenter.refresh();
    }

    @Override
    void onLoading() {
        fansTopicPresenter.fansTopicToServer();
    }

    @Override
    public void showFansTopicView(int nextPage, ArrayList<FansTopicBean> fansTopicList) {
        // The spinner is stopped on every response, empty or not.
        setRefreshing(false);
        if (fansTopicList == null || fansTopicList.size() <= 0) {
            // An empty answer shows the circle_no_fans text and leaves the adapter's old rows and
            // the next page unchanged.
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText(resources.getString(R.string.circle_no_fans));
        } else {
            setNextPage(nextPage);
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            // A non-empty page is handed to the base class for the adapter.
            setAdapterData(fansTopicList);
        }
    }
}
