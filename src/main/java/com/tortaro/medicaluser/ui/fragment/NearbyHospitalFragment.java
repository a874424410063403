package com.tortaro.medicaluser.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.NearbyBean;
import com.tortaro.medicaluser.mvp.presenter.GetNearbyListPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IGetNearbyListPresenter;
import com.tortaro.medicaluser.mvp.view.IGetNearbyHospitalListView;
import com.tortaro.medicaluser.ui.adapter.NearbyPharmacyAdapter;

import java.util.ArrayList;

/**
 * <p>附近医院</p>
 *
 */

public class NearbyHospitalFragment extends BaseListFragment implements IGetNearbyHospitalListView{

    /**
     * Presenter created in onCreateView; onBaseRefresh depends on it existing.
     */
    private IGetNearbyListPresenter getNearbyListPresenter;
    /**
     * Read from the arguments in onCreateView, before the first load; both are null if no
     * arguments were given or the keys were absent.
     */
    private String latitude, longitude;

    /**
     * Factory method. The caller's bundle becomes the fragment's arguments and is expected to hold
     * "latitude" and "longitude" strings.
     */
    public static NearbyHospitalFragment getInstance(Bundle bundle){
        NearbyHospitalFragment nearbyHospitalFragment = new NearbyHospitalFragment();
        nearbyHospitalFragment.setArguments(bundle);
        return nearbyHospitalFragment;
    }

    @Override
    void onCreateView() {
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
        // Type "4" selects hospitals and sends the coordinates received through the arguments.
        // The last argument is the string "null", not a null reference.
        getNearbyListPresenter.getNearbyListToServer("4",latitude,longitude,"null");
    }

    @Override
    void onLoading() {

    }

    @Override
    public void showNearbyHospitalView(ArrayList<NearbyBean> hospitalList) {

        // The spinner is stopped after each result, whether or not the list is empty.
        setRefreshing(false);
        // A null list is treated the same as an empty one: both show the not-found view with the
        // hospital message.
        if (hospitalList != null && hospitalList.size() > 0) {
            setNotFindViewVisibility(View.GONE);
            setRefreshLayoutVisibility(View.VISIBLE);
            setAdapterData(hospitalList);
        }else{
            setNotFindViewVisibility(View.VISIBLE);
            setNoContentEnable(false);
            setNoContentText(resources.getString(R.string.nearby_no_hospital));
        }
    }
}
