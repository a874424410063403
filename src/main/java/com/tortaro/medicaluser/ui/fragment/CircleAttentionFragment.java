/*
 * Fills CircleFragment's attention tab with a paged list of StartTopicBean items. BaseListFragment
 * calls onLoading for the next page and onBaseRefresh to start over. StartTopicPresenter answers
 * through showStartTopicView, which shows either the list or the empty view with the
 * circle_no_attention text. Tapping any row opens LoginActivity, whatever the row holds.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.StartTopicBean;
import com.tortaro.medicaluser.mvp.presenter.StartTopicPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IStartTopicPresenter;
import com.tortaro.medicaluser.mvp.view.IStartTopicView;
import com.tortaro.medicaluser.ui.activity.LoginActivity;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;
import com.tortaro.medicaluser.ui.adapter.CircleAttentionAdapter;

import java.util.ArrayList;

public class CircleAttentionFragment extends BaseListFragment implements IStartTopicView {

    private IStartTopicPresenter startTopicPresenter;

    @Override
    public void onCreateView() {
        // The presenter must exist before the base class calls onLoading or onBaseRefresh.
        startTopicPresenter = new StartTopicPresenter(this);
        CircleAttentionAdapter adapter = new CircleAttentionAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });
        setListAdapter(adapter);
        setListLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    void onBaseRefresh() {
        startTopicPresenter.refresh();
    }

    @Override
    void onLoading() {
        startTopicPresenter.startTopicToServer();
    }

    @Override
    public void showStartTopicView(int nextPage, ArrayList<StartTopicBean> startTopicList) {
        // The spinner is stopped before the result is checked, so both branches leave it stopped.
        setRefreshing(false);
        if (startTopicList == null || startTopicList.size() <= 0) {
            // The adapter is not cleared here, so rows from an earlier page stay behind the empty
            // view.
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText(resources.getString(R.string.circle_no_attention));
        } else {
            // The next page is stored only when this page had items, so an empty answer leaves
            // paging where it was.
            setNextPage(nextPage);
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(startTopicList);
        }
    }
}
