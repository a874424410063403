/*
 * Home tab listing the available applyment packages. Tapping a row opens ApplymentPackageActivity
 * with that package's details as extras. The list is fetched only through onBaseRefresh, and
 * onLoading is empty, so there is no paging.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortaro.medicaluser.mvp.bean.ApplymentPackageBean;
import com.tortaro.medicaluser.mvp.presenter.GetApplymentPackagePresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetApplymentPackagePresenter;
import com.tortaro.medicaluser.mvp.view.IGetApplymentPackageView;
import com.tortaro.medicaluser.ui.activity.ApplymentPackageActivity;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;
import com.tortaro.medicaluser.ui.adapter.GetApplymentPackageAdapter;

import java.util.ArrayList;

public class HomeFragment extends BaseListFragment implements IGetApplymentPackageView {
    private IGetApplymentPackagePresenter getApplymentPackagePresenter;

    @Override
    void onCreateView() {
        getApplymentPackagePresenter = new GetApplymentPackagePresenter(this);
        GetApplymentPackageAdapter adapter = new GetApplymentPackageAdapter();
        // The adapter passes each row's data as Object, so it is cast back to
        // ApplymentPackageBean. The extras carry id, num, type and pic_id, the last under the key
        // applyImgUrl, and any reader must use these exact key names.
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                Intent intent = new Intent(getActivity(), ApplymentPackageActivity.class);
                intent.putExtra("id", ((ApplymentPackageBean) data).id);
                intent.putExtra("num", ((ApplymentPackageBean) data).num);
                intent.putExtra("applyImgUrl", ((ApplymentPackageBean) data).pic_id);
                intent.putExtra("type", ((ApplymentPackageBean) data).type);
                startActivity(intent);
            }
        });
        setListAdapter(adapter);
        setListLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    void onBaseRefresh() {
        getApplymentPackagePresenter.getApplymentPackageListToServer();
    }

    @Override
    void onLoading() {

    }

    /**
     * Stops the spinner first. A non-empty list is shown. A null or empty list shows the not-found
     * view with a fixed message and calls setNoContentEnable(false), leaving earlier adapter data
     * in place.
     */
    @Override
    public void showApplymentPackageList(ArrayList<ApplymentPackageBean> applymentPackageList) {
        setRefreshing(false);
        if (applymentPackageList != null && applymentPackageList.size() > 0) {
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(applymentPackageList);
        } else {
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText("找不到合适的套餐哦");
        }
    }
}
