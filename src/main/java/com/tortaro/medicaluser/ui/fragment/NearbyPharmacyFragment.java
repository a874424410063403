package com.tortaro.medicaluser.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.NearbyBean;
import com.tortaro.medicaluser.mvp.presenter.GetNearbyListPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetNearbyListPresenter;
import com.tortaro.medicaluser.mvp.view.IGetNearbyPharmacyView;
import com.tortaro.medicaluser.ui.adapter.NearbyPharmacyAdapter;

import java.util.ArrayList;

/**
 * <p>附近药店</p>
 *
 */

public class NearbyPharmacyFragment extends BaseListFragment implements IGetNearbyPharmacyView {

    private IGetNearbyListPresenter getNearbyListPresenter;
    /**
     * Read from the arguments in onCreateView, before the first load; both are null if no
     * arguments were given or the keys were absent.
     */
    private String latitude, longitude;
    private ViewGroup gpsViewGroup;

    /**
     * Factory method. The caller's bundle becomes the fragment's arguments and is expected to hold
     * "latitude" and "longitude" strings.
     */
    public static NearbyPharmacyFragment getInstance(Bundle bundle){
        NearbyPharmacyFragment nearbyPharmacyFragment = new NearbyPharmacyFragment();
        nearbyPharmacyFragment.setArguments(bundle);
        return nearbyPharmacyFragment;
    }

    @Override
    void onCreateView() {
        // Arguments are read here, before the base class sends the first load. A fragment created
        // without arguments leaves both fields null.
        if (getArguments() != null){
            latitude = getArguments().getString("latitude");
            longitude = getArguments().getString("longitude");
        }
        getNearbyListPresenter = new GetNearbyListPresenter(this);
        setListAdapter(new NearbyPharmacyAdapter());
        setListLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    void onBaseRefresh() {
        // Type "3" selects pharmacies and sends the coordinates received through the arguments.
        // The last argument is the literal string "null".
        getNearbyListPresenter.getNearbyListToServer("3",latitude,longitude,"null");
    }

    @Override
    void onLoading() {

    }

    @Override
    public void showNearbyPharmacyView(ArrayList<NearbyBean> pharmacyList) {

        // The spinner is stopped after each result, whether or not the list is empty.
        setRefreshing(false);
        // A null list is treated the same as an empty one: both show the not-found view with the
        // pharmacy message.
        if (pharmacyList != null && pharmacyList.size() > 0) {
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(pharmacyList);
        }else{
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText(resources.getString(R.string.nearby_no_pharmacy));
        }
    }

}
