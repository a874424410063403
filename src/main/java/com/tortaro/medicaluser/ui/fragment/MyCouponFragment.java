/*
 * Lists the user's own coupons and reports a tapped coupon to the host activity through
 * MyCouponCallback. The list is loaded only from onBaseRefresh, with no paging, and results come
 * back through showGetMyCouponView.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortaro.medicaluser.mvp.bean.CouponBean;
import com.tortaro.medicaluser.mvp.presenter.GetMyCouponPresenter;
import com.tortaro.medicaluser.mvp.view.IGetMyCouponView;
import com.tortaro.medicaluser.ui.adapter.BaseListAdapter;
import com.tortaro.medicaluser.ui.adapter.GetMyCouponAdapter;

import java.util.ArrayList;

public class MyCouponFragment extends BaseListFragment implements IGetMyCouponView {
    private MyCouponCallback callback;
    private GetMyCouponPresenter myCouponPresenter;

    /**
     * Implemented by the host activity, which receives the tapped coupon's id, name and price.
     */
    public interface MyCouponCallback {
        void couponCallback(String couponId, String name, double couponPrice);
    }
    private GetMyCouponAdapter myCouponAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unconditional, so the host must implement MyCouponCallback or attaching
        // throws ClassCastException. onItemClick relies on this field being set.
        callback = (MyCouponCallback) context;
    }

    @Override
    void onCreateView() {
        myCouponAdapter = new GetMyCouponAdapter();
        // Row data arrives as Object and is cast to CouponBean before its id, name and price are
        // passed on.
        myCouponAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                CouponBean coupon = (CouponBean) data;
                callback.couponCallback(coupon.couponId, coupon.name, coupon.couponPrice);
            }
        });
        setListAdapter(myCouponAdapter);
        setListLayoutManager(new LinearLayoutManager(getActivity()));
        myCouponPresenter = new GetMyCouponPresenter(this);
    }

    @Override
    void onBaseRefresh() {
        myCouponPresenter.getMyCouponToServer();
    }

    @Override
    void onLoading() {

    }

    /**
     * A null or empty list shows the not-found view with a prompt to claim coupons and leaves
     * earlier adapter data unchanged.
     */
    @Override
    public void showGetMyCouponView(ArrayList<CouponBean> myCouponList) {
        setRefreshing(false);
        if (myCouponList != null && myCouponList.size() > 0) {
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(myCouponList);
        } else {
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText("您暂时没有健康券哦，赶快领取吧");
        }

    }
}
