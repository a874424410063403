/*
 * Shows the user's medical records as a paged list on top of BaseListFragment, with a
 * CaseListPresenter feeding pages back through showCaseListView. The base class drives loading:
 * onLoading asks the presenter for the next page and onBaseRefresh restarts from the first, so
 * both need onCreateView to have built the presenter first. A flag read from the arguments decides
 * what a row tap does: either open CaseShowActivity for that record, or hand its id back to the
 * calling activity as a result and close it. Coming back from the edit screen with RESULT_OK
 * reloads the list.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ActivityRequestCode;
import com.tortaro.medicaluser.mvp.bean.CaseListBean;
import com.tortaro.medicaluser.mvp.presenter.CaseListPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICaseListPresenter;
import com.tortaro.medicaluser.mvp.view.ICaseListView;
import com.tortaro.medicaluser.ui.activity.CaseShowActivity;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;
import com.tortaro.medicaluser.ui.adapter.CaseListAdapter;

import java.util.ArrayList;

/**
 * Description :病历主页
 */

public class CaseListFragment extends BaseListFragment implements ICaseListView {

    private ICaseListPresenter caseListPresenter;
    private CaseListAdapter adapter;
    //-1 时点击打开病历详情，否则把选中的病历返回给调用方
    private int flag = -1;

    /**
     * Bundle key shared by newInstance, which writes the flag, and onCreate, which reads it back.
     */
    private static final String FLAG = "flag";

    public CaseListFragment() {
    }

    /**
     * Puts the flag into the arguments rather than a field, so it is still there when the system
     * recreates the fragment; for example newInstance(1) makes rows return their id instead of
     * opening details.
     */
    public static CaseListFragment newInstance(int flag) {
        Bundle args = new Bundle();
        args.putInt(FLAG, flag);
        CaseListFragment fragment = new CaseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the empty constructor has no arguments, so flag keeps -1 and taps
        // open details.
        if (getArguments() != null) {
            flag = getArguments().getInt(FLAG);
        }
    }

    @Override
    void onCreateView() {
        caseListPresenter = new CaseListPresenter(this);
        setListLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CaseListAdapter(this);
        setListAdapter(adapter);

        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                if (flag == -1) {
                    Intent intent = new Intent(getActivity(), CaseShowActivity.class);
                    intent.putExtra("medicalRecordId", ((CaseListBean) data).id);
                    getActivity().startActivity(intent);
                } else {
                    // Picker mode: the caller gets the record id under "caseId" in its
                    // onActivityResult, and this activity is finished right away.
                    CaseListBean caseBean = (CaseListBean) data;
                    Intent intent = new Intent();
                    intent.putExtra("caseId", caseBean.id);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CASELIST_EDIT_CODE with RESULT_OK reloads the list; other results are ignored.
        if (ActivityRequestCode.CASELIST_EDIT_CODE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                onBaseRefresh();
            }
        }
    }

    @Override
    void onBaseRefresh() {
        caseListPresenter.refresh();
    }

    @Override
    void onLoading() {
        caseListPresenter.getCaseListToServer();
    }

    @Override
    public void showCaseListView(int nextPage, ArrayList<CaseListBean> caseList) {
        // The spinner is stopped here after each response, whether the list came back empty or
        // not.
        setRefreshing(false);
        // A null or empty list shows the empty view, leaves the next page as it was and empties the
        // adapter.
        if (caseList == null || caseList.size() <= 0) {
            setAdapterData(new ArrayList<CaseListBean>());
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText("暂时没有病历哦，赶快添加吧");
        } else {
            setNextPage(nextPage);
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(caseList);
        }
    }

    /**
     * Inflates the list footer with no parent and gives it to the adapter, so it must run after
     * onCreateView has created the adapter.
     */
    private void setFooterView() {
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.case_list_footer_view, null);
        adapter.setFooterView(footerView);
    }
}
