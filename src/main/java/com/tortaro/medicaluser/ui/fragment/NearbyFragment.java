/*
 * Hosts the nearby pharmacy and hospital lists under two tabs, and shows a list only once a
 * location is known. onCreateView wires the views and the AMap location client. onStart either
 * shows a login prompt when no token is stored or starts locating, and onLocationChanged hands
 * each result to mHandler. On a zero error code the handler hides the loading overlay and puts
 * NearbyPharmacyFragment into nearby_framelayout; otherwise it shows a tappable error overlay that
 * starts locating again. The latitude and longitude strings are shared state, copied into a fresh
 * Bundle each time a child list fragment is created.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ServerConst;
import com.tortaro.medicaluser.mvp.bean.TokenBean;

/**
 * <p>附近药房/医院</p>
 *
 */

public class NearbyFragment extends BaseFragment implements View.OnClickListener, AMapLocationListener {

    private static final String TAG = "NearbyFragment";
    private RelativeLayout pharmacy, hospital; //切换tab

    private TextView pharmacyText, hospitalText;
    private View pharmacySelect, hospitalSelect;

    /**
     * Loading overlay parts: processLayout is shown while locating, and errorLayout with
     * errorContent is shown when no token is stored or when locating fails.
     */
    private ViewGroup gpsViewGroup;
    private TextView errorContent;
    private LinearLayout processLayout, errorLayout;

    /**
     * Coordinates are kept as strings because they are passed on through a Bundle to
     * NearbyPharmacyFragment and NearbyHospitalFragment; both stay null until the first location
     * callback arrives.
     */
    private String latitude, longitude;

    private boolean isLocationPause = false;

    /**
     * Created in onCreateView, started from onStart or from a tap on the error overlay, and
     * released in onDestroy.
     */
    private AMapLocationClient locationClient;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearby,container,false);

        //获取View
        pharmacy         = view.findViewById(R.id.nearby_tab_pharmacy);
        hospital         = view.findViewById(R.id.nearby_tab_hospital);
        pharmacySelect   = view.findViewById(R.id.nearby_select_pharmacy);
        hospitalSelect   = view.findViewById(R.id.nearby_select_hospital);
        pharmacyText     = view.findViewById(R.id.nearby_pharmacy_text);
        hospitalText     = view.findViewById(R.id.nearby_hospital_text);
        errorContent     = view.findViewById(R.id.error_text);
        gpsViewGroup     = view.findViewById(R.id.load_layout);
        processLayout    = view.findViewById(R.id.load_progress);
        errorLayout      = view.findViewById(R.id.error_layout);

        //点击监听
        pharmacy.setOnClickListener(this);
        hospital.setOnClickListener(this);
        errorLayout.setOnClickListener(this);

        // Starts with the error hidden and the overlay shown; isLogin then switches to the login
        // prompt when no token is stored.
        errorLayout.setVisibility(View.GONE);
        gpsViewGroup.setVisibility(View.VISIBLE);
        isLogin();

        // Only the listener is registered here; locating begins in onStart.
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationClient.setLocationListener(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Shown again on every start; only a location result with error code 0 hides it.
        gpsViewGroup.setVisibility(View.VISIBLE);

        // Same test as isLogin, a null or empty token. Because onStart runs after onCreateView,
        // this message replaces the one isLogin set.
        if(TokenBean.getInstance().token == null || TokenBean.getInstance().token.equals("")){
            errorContent.setText("请登录后查看～～");
            errorLayout.setVisibility(View.VISIBLE);
            processLayout.setVisibility(View.GONE);
        }else{
            // Each start requests a new location, and each successful result loads a new pharmacy
            // list.
            locationClient.startLocation();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released here, so the client must not be started after onDestroy.
        locationClient.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isLocationPause = true;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            // Restyles the tabs, then loads NearbyPharmacyFragment with the current coordinates;
            // before the first location result both values in the Bundle are null.
            case R.id.nearby_tab_pharmacy:
                pharmacyText.setTextColor(getResources().getColor(R.color.colorPrimary));
                pharmacySelect.setVisibility(View.VISIBLE);
                hospitalText.setTextColor(getResources().getColor(R.color.circleUnTabSelectColor));
                hospitalSelect.setVisibility(View.GONE);

                Bundle bundle = new Bundle();
                bundle.putString("latitude",latitude);
                bundle.putString("longitude",longitude);

                // isVisible is false while the fragment is hidden or its view is not attached and
                // shown; the tab still changes colour, but the list is not replaced.
                if (isVisible()) {
                    getChildFragmentManager().beginTransaction().replace(R.id.nearby_framelayout,NearbyPharmacyFragment.getInstance(bundle)).commit();
                }

                break;

            // Mirrors the pharmacy case with the colours swapped and loads NearbyHospitalFragment
            // instead.
            case R.id.nearby_tab_hospital:
                pharmacyText.setTextColor(getResources().getColor(R.color.circleUnTabSelectColor));
                pharmacySelect.setVisibility(View.GONE);
                hospitalText.setTextColor(getResources().getColor(R.color.colorPrimary));
                hospitalSelect.setVisibility(View.VISIBLE);

                Bundle hospitalBundle = new Bundle();
                hospitalBundle.putString("latitude",latitude);
                hospitalBundle.putString("longitude",longitude);

                if (isVisible()) {
                    getChildFragmentManager().beginTransaction().replace(R.id.nearby_framelayout,NearbyHospitalFragment.getInstance(hospitalBundle)).commit();
                }

                break;

            // Tapping the error overlay resets the views to the loading state and locates again.
            case R.id.error_layout:
                processLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                gpsViewGroup.setVisibility(View.VISIBLE);
                // This also runs when the overlay was showing the login prompt, since both cases
                // use the same errorLayout.
                locationClient.startLocation();
                break;

        }
    }

    /**
     * 定位回调
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null){
            // obtainMessage takes a pooled Message already targeted at mHandler; the location
            // object travels in obj.
            Message msg = mHandler.obtainMessage();
            msg.obj = aMapLocation;
            msg.what = ServerConst.MSG_LOCATION_FINISH;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Handles only MSG_LOCATION_FINISH, the location result posted by onLocationChanged. The
     * coordinates are stored even when the error code is non-zero.
     */
    Handler mHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what){
                case ServerConst.MSG_LOCATION_FINISH:
                    AMapLocation loc = (AMapLocation) msg.obj;
                    // String.valueOf of a double, e.g. 31.2304 gives "31.2304"; these strings are
                    // what the child fragments later receive.
                    latitude = String.valueOf(loc.getLatitude());
                    longitude = String.valueOf(loc.getLongitude());
                    Log.d(TAG, "dispatchMessage: " + latitude + "\n" + longitude + "\n" + loc.getErrorInfo() + "\n" + loc.getErrorCode());
                    // Error code 0 means success. Only then is the overlay hidden and the pharmacy
                    // list loaded, without changing which tab is styled as selected.
                    if (loc.getErrorCode() == 0) {
                        gpsViewGroup.setVisibility(View.GONE);

                        Bundle bundle = new Bundle();
                        bundle.putString("latitude",latitude);
                        bundle.putString("longitude",longitude);

                        // Same guard as in onClick: no commit while the fragment is hidden or
                        // detached.
                        if (isVisible()) {
                            getChildFragmentManager().beginTransaction().replace(R.id.nearby_framelayout,NearbyPharmacyFragment.getInstance(bundle)).commit();
                        }
                    }else{
                        // Any non-zero code shows the retry overlay with the spinner hidden, so
                        // only the message remains.
                        gpsViewGroup.setVisibility(View.VISIBLE);
                        processLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorContent.setText("定位失败～～ \n请点击屏幕重试");
                        errorContent.setEnabled(true);
                    }

                    break;
            }
        }

    };

    private void isLogin() {
        // TextUtils.isEmpty treats null and "" alike, matching the check in onStart.
        if (TextUtils.isEmpty(TokenBean.getInstance().token)){

            gpsViewGroup.setVisibility(View.VISIBLE);
            processLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorContent.setText("请登录后使用该功能～");

        }
    }
}
