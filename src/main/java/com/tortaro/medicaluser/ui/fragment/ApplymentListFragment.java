/*
 * Shows the user's applyment list as a paged, pull-to-refresh list built on BaseListFragment.
 * GetApplymentListPresenter loads pages and reports back through showGetApplymentListView. Row
 * buttons in ApplymentListAdapter call back here to open the case or sub screens, or to ask
 * VideoBPresenter for a video session, whose reply comes back through showVidwoBView. Screens
 * opened for a result reload the list when they close.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ActivityRequestCode;
import com.tortaro.medicaluser.mvp.bean.ApplymentListItemBean;
import com.tortaro.medicaluser.mvp.bean.VideoBean;
import com.tortaro.medicaluser.mvp.presenter.GetApplymentListPresenter;
import com.tortaro.medicaluser.mvp.presenter.VideoBPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetApplymentListPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IVideoBPresenter;
import com.tortaro.medicaluser.mvp.request.VideoBRequest;
import com.tortaro.medicaluser.mvp.view.IGetApplymentListView;
import com.tortaro.medicaluser.mvp.view.IVideoBView;
import com.tortaro.medicaluser.ui.activity.ApplymentSubActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentTimeActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentVideoActivity;
import com.tortaro.medicaluser.ui.adapter.ApplymentListAdapter;

import java.util.ArrayList;

public class ApplymentListFragment extends BaseListFragment
        implements IGetApplymentListView, ApplymentListAdapter.FunBtnCallback, IVideoBView {

    private IGetApplymentListPresenter getApplymentListPresenter;
    private IVideoBPresenter videoBPresenter;

    @Override
    void onCreateView() {
        // Both presenters and the adapter must be set in this hook, because the base attaches the
        // adapter and layout manager right after it returns and then makes the first onBaseRefresh
        // call.
        getApplymentListPresenter = new GetApplymentListPresenter(this);
        videoBPresenter = new VideoBPresenter(this);
        setListAdapter(new ApplymentListAdapter(getActivity(), this));
        setListLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    void onBaseRefresh() {
        // Reached from a swipe, from the retry text and from onActivityResult, so every reload
        // goes through the presenter's refresh.
        getApplymentListPresenter.refresh();
    }

    @Override
    void onLoading() {
        // Only the base scroll listener calls this, after it has reset nextPage to -1, so one
        // scroll to the end asks for one page.
        getApplymentListPresenter.getApplymentListToServer();
    }

    @Override
    public void showGetApplymentListView(int nextPage, ArrayList<ApplymentListItemBean> applymentList) {
        setRefreshing(false);
        // A non-empty page stores the next page number so that loading more is allowed again. A
        // null or empty reply leaves nextPage and the old rows alone and shows the no-content view
        // with its retry click disabled.
        if (applymentList != null && applymentList.size() > 0) {
            setNextPage(nextPage);
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(applymentList);
        }else {
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText(resources.getString(R.string.circle_no_applyment));
        }
    }

    @Override
    public void showVidwoBView(VideoBean video) {
        // Nothing opens when the reply has no room name; the video screen receives ping, name and
        // seconds under the keys pinCode, roomCode and seconds.
        if (!TextUtils.isEmpty(video.name)) {
            Intent intent = new Intent(getActivity(), ApplymentVideoActivity.class);
            intent.putExtra("pinCode", video.ping);
            intent.putExtra("roomCode", video.name);
            intent.putExtra("seconds", video.seconds);
            startActivity(intent);
        }
    }

    @Override
    public void addCaseBtnCallback(String applymentId) {
        //添加病例
        Intent intent = new Intent(getActivity(), ApplymentTimeActivity.class);
        intent.putExtra("applymentIdStr", applymentId);
        // APPLYMENT_TIME_REQUEST is matched in onActivityResult to reload the list when the case
        // screen returns.
        startActivityForResult(intent, ActivityRequestCode.APPLYMENT_TIME_REQUEST);
    }

    @Override
    public void showSubBtnCallback(String applymentId) {
        Intent intent = new Intent(getActivity(), ApplymentSubActivity.class);
        intent.putExtra("applymentId", applymentId);
        getActivity().startActivity(intent);
    }

    @Override
    public void startApplyBtnCallback(int type, String applymentId) {
        // Only type 1 sends a video request, keyed by the applyment id; any other type just shows
        // a short toast.
        if (type == 1) {
            VideoBRequest videoBRequest = new VideoBRequest();
            videoBRequest.applyconsultId = applymentId;
            videoBPresenter.videoBToServer(videoBRequest);
        }else {
            Toast.makeText(getActivity(), "请等待医生发起电话会诊哦～", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes reload regardless of resultCode, so a cancelled screen still refreshes the
        // list.
        switch (requestCode) {
            case ActivityRequestCode.APPLYMENT_TIME_REQUEST: //添加病例初始化
                onBaseRefresh();
                break;
            case ActivityRequestCode.PAYMENT_SUCCEED_CODE:
                onBaseRefresh();
                break;
        }
    }
}
