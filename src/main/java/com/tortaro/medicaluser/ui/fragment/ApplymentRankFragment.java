/*
 * Fetches a one-shot list of rank entries once, when the view is created, and shows them with
 * ApplymentRankAdapter. Tapping a row passes its id, rankid, name and cost to the hosting
 * Activity, which must implement ApplymentRankCallback. The refresh and load-more hooks are empty,
 * so swiping and scrolling never make another request.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortaro.medicaluser.mvp.bean.ApplymentRankBean;
import com.tortaro.medicaluser.mvp.presenter.GetApplymentRankPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetApplymentRankPresenter;
import com.tortaro.medicaluser.mvp.view.IGetApplymentRankView;
import com.tortaro.medicaluser.ui.adapter.ApplymentRankAdapter;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;

import java.util.ArrayList;

public class ApplymentRankFragment extends BaseListFragment implements IGetApplymentRankView {


    private ApplymentRankCallback listener;

    public interface ApplymentRankCallback {
        void rankCallback(String id, String rankId, String name, String cost);
    }

    private IGetApplymentRankPresenter rankPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host Activity does not implement
        // ApplymentRankCallback.
        listener = (ApplymentRankCallback) context;
    }

    @Override
    void onCreateView() {
        rankPresenter = new GetApplymentRankPresenter(this);
        ApplymentRankAdapter applymentRankAdapter = new ApplymentRankAdapter();
        applymentRankAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                ApplymentRankBean applymentRankBean = (ApplymentRankBean) data;
                listener.rankCallback(applymentRankBean.id, applymentRankBean.rankid, applymentRankBean.name, applymentRankBean.cost);
            }
        });
        setListAdapter(applymentRankAdapter);
        setListLayoutManager(new LinearLayoutManager(getActivity()));
        // The base calls onBaseRefresh right after this hook, but that is empty here, so this is
        // the only request the fragment makes.
        rankPresenter.getApplymentRankToServer();
    }

    @Override
    void onBaseRefresh() {

    }

    @Override
    void onLoading() {

    }

    @Override
    public void showGetApplymentRankView(ArrayList<ApplymentRankBean> rankList) {
        setRefreshing(false);
        // nextPage is never set, so it stays at -1 and the base never calls onLoading for this
        // list.
        if (rankList != null && rankList.size() > 0) {
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(rankList);
        }else {
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText("找不到医生哦～～");
        }
    }
}
