/*
 * Lists coupons the user can claim and lets them claim one from a row. Two presenters share this
 * view: one loads the list, both on creation and on every refresh, and the other sends a claim.
 * After a claim succeeds, the list is fetched again so it reflects the claim. Row taps reach
 * couponCallback through the adapter, which was given this fragment as its CouponCallback. There
 * is no paging, since onLoading does nothing.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.CouponGetBean;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.presenter.CouponGetListPresenter;
import com.tortaro.medicaluser.mvp.presenter.ReceiveCouponPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.ICouponGetListPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IReceiveCouponPresenter;
import com.tortaro.medicaluser.mvp.view.ICouponGetListView;
import com.tortaro.medicaluser.mvp.view.IReceiveCouponView;
import com.tortaro.medicaluser.ui.activity.LoginActivity;
import com.tortaro.medicaluser.ui.adapter.CouponGetListAdapter;
import com.tortaro.medicaluser.ui.view.ToastView;

import java.util.ArrayList;

public class CouponGetListFragment extends BaseListFragment implements ICouponGetListView, IReceiveCouponView, CouponGetListAdapter.CouponCallback {
    private static final String TAG = "CouponGetListFragment";
    private ICouponGetListPresenter couponGetListPresenter;
    private IReceiveCouponPresenter receiveCouponPresenter;
    private CouponGetListAdapter adapter;

    /**
     * The list is requested only after the adapter and layout manager are set, so the first result
     * already has an adapter to fill.
     */
    @Override
    void onCreateView() {
        couponGetListPresenter = new CouponGetListPresenter(this);
        receiveCouponPresenter = new ReceiveCouponPresenter(this);

        adapter = new CouponGetListAdapter(this);
        setListAdapter(adapter);
        setListLayoutManager(new LinearLayoutManager(getActivity()));

        couponGetListPresenter.couponGetListToServer();

    }

    @Override
    void onBaseRefresh() {
        couponGetListPresenter.couponGetListToServer();
    }

    @Override
    void onLoading() {

    }

    @Override
    public void showCouponGetListView(ArrayList<CouponGetBean> couponList) {
        // The spinner is stopped once a result arrives, whether the list is empty or not.
        setRefreshing(false);
        if (couponList != null && couponList.size() > 0) {
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(couponList);
        } else {
            // An empty or null result does not touch the adapter, so whatever data it already held
            // stays in place; only the not-found view, setNoContentEnable(false) and the text
            // change.
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText("暂时没有优惠哦");
        }

    }

    @Override
    public void couponCallback(String couponId) {
        getCoupon(couponId);
    }

    @Override
    public void showReceiveCouponView() {
        Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
        couponGetListPresenter.couponGetListToServer();
    }

    /**
     * Claiming needs a login. A null or empty token in the shared TokenBean shows a centred
     * please-login toast and opens LoginActivity without sending anything. Any other token sends
     * the claim for couponId through the receive presenter.
     */
    public void getCoupon(String couponId) {
        if (TokenBean.getInstance().token == null || TokenBean.getInstance().token.equals("")) {
            ToastView toast = new ToastView(getActivity(), getResources().getString(R.string.please_login));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            receiveCouponPresenter.receiveCouponToServer(couponId);
        }
    }
}
